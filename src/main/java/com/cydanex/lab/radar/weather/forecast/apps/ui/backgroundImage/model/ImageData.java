/*
 * Room entity for one background image record: its image URL, a hex color, attribution fields
 * (artist, site, original link), plus a condition and a location. Rows are keyed by documentId.
 * Besides plain getters and setters, copyWithNewImageUrl builds a changed copy without touching
 * the source, and isValid checks whether the URL and color are usable.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.backgroundImage.model;

import android.content.Context;
import android.net.Uri;

import app.util3.FileUtils;
import app.util3.StringUtils;

import androidx.annotation.NonNull;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity( tableName = "tbbg" )
public class ImageData
{
	private String artistName;
	private String condition;
	/**
	 * The documentId must be non-null because Room uses it as the row key.
	 */
	@PrimaryKey
	@NonNull
	private String documentId;
	private String hexColor;
	private String imageURL;
	private String location;
	private String originalLink;
	private String siteName;

	/**
	 * Copies every field across except imageURL, which takes the given value; the source object is
	 * left unchanged.
	 */
	public static ImageData copyWithNewImageUrl(@NonNull ImageData imageData, @NonNull String imageUrl)
	{
		ImageData newImageData = new ImageData();
		newImageData.artistName = imageData.artistName;
		newImageData.condition = imageData.condition;
		newImageData.documentId = imageData.documentId;
		newImageData.hexColor = imageData.hexColor;
		newImageData.imageURL = imageUrl;
		newImageData.location = imageData.location;
		newImageData.originalLink = imageData.originalLink;
		newImageData.siteName = imageData.siteName;
		return newImageData;
	}

	public String getArtistName()
	{
		return artistName;
	}

	public String getHexColor()
	{
		return hexColor;
	}

	public String getCondition()
	{
		return condition;
	}

	public String getDocumentId()
	{
		return documentId;
	}

	public String getImageURL()
	{
		return imageURL;
	}

	public String getLocation()
	{
		return location;
	}

	public String getOriginalLink()
	{
		return originalLink;
	}

	public String getSiteName()
	{
		return siteName;
	}

	/**
	 * Valid when an image URL and a color are set; a local file URI must also still be available.
	 */
	public boolean isValid(@NonNull Context context)
	{
		// A null URL or a color that StringUtils.isEmpty rejects fails the check before any URI
		// parsing.
		if (imageURL != null && !StringUtils.isEmpty(hexColor))
		{
			Uri uri = Uri.parse(imageURL);
			if ("file".equals(uri.getScheme()))
			{
				return uri.getPath() != null && FileUtils.isUriAvailable(context, uri);
			}
			else
			{
				// A string with no scheme, such as "images/a.jpg", is not absolute, so the record
				// counts as invalid.
				return uri.isAbsolute();
			}
		}
		return false;
	}

	public void setArtistName(String artistName)
	{
		this.artistName = artistName;
	}

	public void setHexColor(String hexColor)
	{
		this.hexColor = hexColor;
	}

	public void setCondition(String condition)
	{
		this.condition = condition;
	}

	public void setDocumentId(String id)
	{
		this.documentId = id;
	}

	public void setImageURL(String url)
	{
		this.imageURL = url;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setOriginalLink(String link)
	{
		this.originalLink = link;
	}

	public void setSiteName(String siteName)
	{
		this.siteName = siteName;
	}

	@NonNull
	@Override
	public String toString()
	{
		// Only documentId, condition and imageURL are printed; the attribution fields, color and
		// location are left out.
		StringBuilder sb = new StringBuilder();
		sb.append("ImageData{");
		sb.append("documentId='").append(documentId).append('\'');
		sb.append(", condition='").append(condition).append('\'');
		sb.append(", imageURL='").append(imageURL).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
