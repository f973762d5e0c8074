package app.util4;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.util3.ContextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Various bitmap utilities
 */
public final class BitmapUtils {

	/**
	 * Shared instance for the non-static helpers; the constructor is private, so this is the only
	 * one.
	 */
	public static final BitmapUtils INSTANCE = new BitmapUtils();

	private BitmapUtils() {
	}

	/**
	 * Rotates a bitmap with a given angle in degree
	 *
	 * @param sourceBitmap The bitmap that needs to be rotated
	 * @param degrees      Angle range [0;360]
	 * @return Successfully rotated bitmap, or the original bitmap if the degree is 0 or 360
	 */
	@NonNull
	public static Bitmap rotateBitmap(@NonNull Bitmap sourceBitmap, @FloatRange(from = 0.0, to = 360.0) float degrees) {
		// Angles of 0 and 360 give back the same instance, not a copy, so callers must not recycle
		// the source and keep using the result.
		if (degrees != 0 && degrees != 360) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			// Filtering is on so that angles off multiples of 90 are smoothed; such angles also
			// make the result larger than the source to fit the rotated corners.
			return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
		} else {
			return sourceBitmap;
		}
	}

	/**
	 * Creates a bitmap that is filled with a given color
	 *
	 * @param color Fill color
	 */
	@NonNull
	public static Bitmap createColorBitmap(@ColorInt int color) {
		// Only 1x1 pixel; the caller is expected to stretch it, for example as a drawable
		// background.
		Bitmap bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawColor(color);
		return bmp;
	}

	/**
	 * Creates and returns a colored rounded bitmap
	 *
	 * @param color   Fill color that is used to fill the bitmap
	 * @param width   Width of the desired bitmap
	 * @param height  Height of the desired bitmap
	 * @param radius Radius used for all four corners
	 * @return Colored rounded bitmap on success
	 */
	@NonNull
	public Bitmap createRoundedColorBitmap(@ColorInt int color, int width, int height, float radius) {
		return createRoundedColorBitmapWithCorners(color, width, height, radius, radius, radius, radius);
	}

	/**
	 * Creates and returns a colored rounded bitmap
	 *
	 * @param color   Fill color that is used to fill the bitmap
	 * @param width   Width of the desired bitmap
	 * @param height  Height of the desired bitmap
	 * @param rxtl/rxtr/rxbl/rxbr Radii of the top-left, top-right, bottom-left and bottom-right corners
	 * @return Colored rounded bitmap on success
	 */
	@NonNull
	public Bitmap createRoundedColorBitmapWithCorners(@ColorInt int color, int width, int height, float rxtl, float rxtr, float rxbl, float rxbr) {
		// Create a clean new bitmap with a transparent background
		Bitmap result = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);
		// The pixels outside the rounded path must stay transparent, so the bitmap has to keep its
		// alpha channel.
		result.setHasAlpha(true);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(color);

		Canvas canvas = new Canvas(result);
		RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
		// Clears to fully transparent before the path is drawn, so the corners cut off by the
		// radii hold no color.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Path path = new Path();
		// addRoundRect takes x/y radius pairs clockwise from the top-left corner: top-left,
		// top-right, bottom-right, bottom-left. That is why rxbr comes before rxbl.
		path.addRoundRect(rect, new float[]{rxtl, rxtl, rxtr, rxtr, rxbr, rxbr, rxbl, rxbl}, Path.Direction.CW);
		canvas.drawPath(path, paint);
		// Detaches the bitmap from the canvas so the canvas keeps no reference to the returned
		// bitmap.
		canvas.setBitmap(null);

		return result;
	}

	@NonNull
	public Bitmap rotateBitmapExt(@NonNull Bitmap sourceBitmap, @FloatRange(from = 0.0, to = 360.0) float degrees) {
		return rotateBitmap(sourceBitmap, degrees);
	}

	/**
	 * Creates Bitmap with rounded corners from an existing Bitmap
	 *
	 * @param inBitmap Bitmap that needs to be rounded
	 * @param radius   Corner rounds
	 * @return Rounded bitmap on success
	 */
	@NonNull
	public Bitmap createRoundedBitmap(@NonNull Bitmap inBitmap, float radius) {
		return createRoundedBitmapWithCorners(inBitmap, radius, radius, radius, radius);
	}

	/**
	 * Creates Bitmap with rounded corners from an existing Bitmap
	 *
	 * @param inBitmap            Bitmap that needs to be rounded
	 * @param rxtl/rxtr/rxbl/rxbr Radii of the top-left, top-right, bottom-left and bottom-right corners
	 * @return Rounded bitmap on success
	 */
	@NonNull
	public Bitmap createRoundedBitmapWithCorners(@NonNull Bitmap inBitmap, float rxtl, float rxtr, float rxbl, float rxbr) {
		// The output always has the source size and is ARGB_8888 whatever the source config, so
		// the cut corners can be transparent.
		Bitmap result = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		result.setHasAlpha(true);

		/*
		This shader allows to draw a given bitmap on another bitmap
		 */
		Shader shader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setShader(shader);

		Canvas canvas = new Canvas(result);
		RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Path path = new Path();
		// Same clockwise radius order as the colored version: top-left, top-right, bottom-right,
		// bottom-left.
		path.addRoundRect(rect, new float[]{rxtl, rxtl, rxtr, rxtr, rxbr, rxbr, rxbl, rxbl}, Path.Direction.CW);
		canvas.drawPath(path, paint);
		canvas.setBitmap(null);

		return result;
	}

	/**
	 * Tint the bitmap
	 *
	 * @param bitmap Input bitmap
	 * @param color  Tint color
	 * @return Tinted bitmap
	 */
	@NonNull
	public static Bitmap tintBitmap(@NonNull Bitmap bitmap, @ColorInt int color) {
		Paint paint = new Paint();
		// SRC_IN keeps each source pixel's alpha and replaces its color with the tint, so the
		// shape stays and only its color changes.
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
		Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		Canvas canvasResult = new Canvas(bitmapResult);
		canvasResult.drawBitmap(bitmap, 0, 0, paint);
		return bitmapResult;
	}

	@NonNull
	public Bitmap tintBitmapExt(@NonNull Bitmap bitmap, @ColorInt int color) {
		return tintBitmap(bitmap, color);
	}

	/**
	 * Converts a resource into a bitmap that represents it
	 *
	 * @param cxt Context
	 * @param id  Resource id
	 * @return Bitmap version of the resource identifier
	 */
	@NonNull
	public static Bitmap resourceToBitmap(@NonNull Context cxt, @DrawableRes int id) {
		// A missing or unresolvable resource gives a NullPointerException here, not a null bitmap.
		Drawable d = ContextCompat.getDrawable(cxt, id);
		return drawableToBitmap(Objects.requireNonNull(d));
	}

	/**
	 * Converts a resource into a bitmap that represents it
	 *
	 * @param cxt Context
	 * @param id  Resource id
	 * @param w   width of resulting bitmap
	 * @param h   height of resulting bitmap
	 * @return Bitmap version of the resource identifier
	 */
	@NonNull
	public static Bitmap resourceToBitmapSized(@NonNull Context cxt, @DrawableRes int id, float w, float h) {
		Drawable d = ContextCompat.getDrawable(cxt, id);
		return drawableToBitmapSized(Objects.requireNonNull(d), w, h);
	}

	/**
	 * Tints a bitmap resource to a bitmap
	 *
	 * @param cxt  Context
	 * @param id   Resource id
	 * @param tint Tint color
	 * @return Bitmap version of the resource identifier
	 */
	@NonNull
	public static Bitmap tintedResourceToBitmap(@NonNull Context cxt, @DrawableRes int id, @ColorInt int tint) {
		Drawable d = INSTANCE.getTintedDrawable(cxt, id, tint);
		return drawableToBitmap(d);
	}

	/**
	 * Tints a bitmap resource to a bitmap
	 *
	 * @param cxt  Context
	 * @param id   Resource id
	 * @param tint Tint color
	 * @param w    width of resulting bitmap
	 * @param h    height of resulting bitmap
	 * @return Bitmap version of the resource identifier
	 */
	@NonNull
	public static Bitmap tintedResourceToBitmapSized(@NonNull Context cxt, @DrawableRes int id, @ColorInt int tint, float w, float h) {
		Drawable d = INSTANCE.getTintedDrawable(cxt, id, tint);
		return drawableToBitmapSized(d, w, h);
	}

	/**
	 * Creates a bitmap from a drawable at its intrinsic size
	 *
	 * @param drawable Drawable that should be converted into a Bitmap
	 * @return Drawn bitmap
	 */
	@NonNull
	public static Bitmap drawableToBitmap(@NonNull final Drawable drawable) {
		// A drawable with no intrinsic size reports -1, which reaches drawToBitmap as a
		// non-positive size and gives a 1x1 bitmap.
		return drawableToBitmapWidth(drawable, drawable.getIntrinsicWidth());
	}

	/**
	 * Creates a bitmap from a drawable with in a given width and its intrinsic height
	 *
	 * @param drawable Drawable that should be converted into a Bitmap
	 * @return Drawn bitmap sized by width
	 */
	@NonNull
	public static Bitmap drawableToBitmapWidth(@NonNull final Drawable drawable, float width) {
		return drawableToBitmapSized(drawable, width, drawable.getIntrinsicHeight());
	}

	/**
	 * Creates a bitmap from a drawable with specified width and height
	 *
	 * @param drawable Drawable that should be converted into a Bitmap
	 * @return Drawn bitmap from a drawable
	 */
	@NonNull
	public static Bitmap drawableToBitmapSized(@NonNull final Drawable drawable, float width, float height) {
		return drawToBitmap(drawable, width, height, Bitmap.Config.ARGB_8888);
	}

	@NonNull
	public static Bitmap drawToBitmap(@NonNull final Drawable drawable, float width, float height, @NonNull Bitmap.Config bitmapConfig) {
		Bitmap bitmap;
		// If either side is zero or negative, a 1x1 bitmap is made rather than letting
		// createBitmap throw.
		if (width <= 0 || height <= 0) {
			int colorWidth = 1;
			int colorHeight = 1;
			bitmap = Bitmap.createBitmap(colorWidth, colorHeight, bitmapConfig);
		} else {
			// Sizes are truncated, not rounded: 24.9 x 24.9 gives a 24 x 24 bitmap.
			int colorWidth = (int) width;
			int colorHeight = (int) height;
			bitmap = Bitmap.createBitmap(colorWidth, colorHeight, bitmapConfig);
		}
		Canvas canvas = new Canvas(bitmap);
		// The bounds cover the whole bitmap, so the drawable is stretched to the requested size,
		// whatever its aspect ratio.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Creates a bitmap with text
	 *
	 * @param ctx    Context
	 * @param text   Text input
	 * @param font   Font resource
	 * @param size   Size of text
	 * @param color  Color of text
	 * @param radius Shadow radius (0 does not show shadow)
	 * @return Bitmap with rendered text
	 */
	@NonNull
	public static Bitmap textToBitmap(@NonNull Context ctx, @NonNull CharSequence text, @FontRes int font, float size, int color, float radius) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		// size is in sp, so the user's font scale applies; radius below is in dp and does not
		// follow font scale.
		float fontScaledSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, dm);
		TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		Typeface face = ResourcesCompat.getFont(ctx, font);
		textPaint.setSubpixelText(true);
		textPaint.setTypeface(face);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(color);
		textPaint.setTextSize(fontScaledSize);
		textPaint.setTextAlign(Paint.Align.LEFT);
		float dipRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, dm);
		if (radius > 0) {
			// The shadow is offset by one pixel right and down, and is only set for a positive
			// radius.
			textPaint.setShadowLayer(dipRadius, 1.0f, 1.0f, Color.BLACK);
		}
		int mTextWidth = (int) textPaint.measureText(text, 0, text.length());
		StaticLayout textLayout = new StaticLayout(
				text, textPaint, (int) (mTextWidth + 2 * dipRadius), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
		// The bitmap matches the layout exactly, so its height depends on the number of lines
		// StaticLayout produces.
		Bitmap bmp = Bitmap.createBitmap(textLayout.getWidth(), textLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		textLayout.draw(canvas);
		return bmp;
	}

	/**
	 * Generate a bitmap representation from a Drawable
	 *
	 * @param drawable     Drawable to be drawn on the Bitmap
	 * @param width        Width of the bitmap
	 * @param height       Height of the bitmap
	 * @param bitmapConfig Bitmap config of the result
	 * @return A Bitmap with drawn drawable on success
	 */
	@NonNull
	public Bitmap drawToBitmapExt(@NonNull Drawable drawable, float width, float height, @NonNull Bitmap.Config bitmapConfig) {
		return drawToBitmap(
				drawable,
				width,
				height,
				bitmapConfig
		);
	}

	@NonNull
	public static Bitmap createAdaptiveIconBitmap(@NonNull Context context, @DrawableRes int resId) {
		int res = resId;
		int colorBack = 0xFFF5F5F5;
		Drawable drawable = ContextCompat.getDrawable(ContextUtils.wrapContext(context, true), res);

		Objects.requireNonNull(drawable);

		// Create a bitmap for the background of an AdaptiveIcon.
		int bitmapSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108, context.getResources().getDisplayMetrics());
		// On the 108 dp canvas the bounds run from 108 - 72 = 36 dp to 72 dp on each axis, a
		// centered 36 dp square. At density 2 that is 216 px with bounds 72..144.
		int backShering = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, context.getResources().getDisplayMetrics());
		Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colorBack);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(canvas.getWidth() - backShering, canvas.getHeight() - backShering, backShering, backShering);
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Decodes a bitmap from an asset
	 *
	 * @param am   Asset manager
	 * @param path Asset path
	 * @return Decoded bitmap, or null if the asset could not be read
	 */
	@Nullable
	public static Bitmap getBitmapFromAsset(@NonNull AssetManager am, @NonNull String path) {
		Bitmap bitmap = null;
		try {
			// Any failure, including a missing asset or undecodable data, ends up as a null
			// return.
			InputStream stream = am.open(path);
			bitmap = BitmapFactory.decodeStream(stream);
		} catch (Exception e) {
			// unreadable asset: return null
		}
		return bitmap;
	}

	@NonNull
	public static ImageFormat detectImageFormat(@NonNull InputStream is) throws IOException {
		// Without mark support the bytes could not be restored after reading, so no bytes are
		// consumed and UNKNOWN is returned.
		if (!is.markSupported()) {
			return ImageFormat.UNKNOWN;
		}
		// The mark limit of 16 covers the 12 bytes read below, so reset stays valid.
		is.mark(16);
		// At end of stream read() returns -1, which matches no signature, so a short stream gives
		// UNKNOWN instead of throwing.
		int b0 = is.read();
		int b1 = is.read();
		int b2 = is.read();
		int b3 = is.read();
		int b4 = is.read();
		int b5 = is.read();
		int b6 = is.read();
		int b7 = is.read();
		int b8 = is.read();
		int b9 = is.read();
		int b10 = is.read();
		is.read();
		// Rewinds to the mark so the caller can decode the stream from its first byte.
		is.reset();
		if (b0 == 0xFF && b1 == 0xD8 && b2 == 0xFF) {
			if (b3 == 0xE0 || b3 == 0xEE) {
				return ImageFormat.JPEG;
			} else if (b3 == 0xE1 && b6 == 0x45 && b7 == 0x78 && b8 == 0x69 && b9 == 0x66 && b10 == 0x00) {
				return ImageFormat.JPEG;
			}
		}

		if (b0 == 0x89 && b1 == 0x50 && b2 == 0x4E && b3 == 0x47 && b4 == 0x0D && b5 == 0x0A && b6 == 0x1A && b7 == 0x0A) {
			return ImageFormat.PNG;
		}

		if (b0 == 0x47 && b1 == 0x49 && b2 == 0x46 && b3 == 0x38) {
			return ImageFormat.GIF;
		}

		if (b0 == 0x52 && b1 == 0x49 && b2 == 0x46 && b3 == 0x46) {
			return ImageFormat.WEBP;
		}

		if (b0 == 0x42 && b1 == 0x4D) {
			return ImageFormat.BMP;
		}

		return ImageFormat.UNKNOWN;
	}

	/**
	 * Loads a drawable resource, mutates it and applies the given tint
	 */
	public Drawable getTintedDrawable(Context context, @DrawableRes int id, @ColorInt int tint) {
		Drawable d = ContextCompat.getDrawable(context, id);
		// mutate() gives this drawable its own state, so the tint does not reach other drawables
		// loaded from the same resource.
		d = Objects.requireNonNull(d).mutate();
		DrawableCompat.setTint(d, tint);
		return d;
	}

	public enum ImageFormat {
		JPEG,
		PNG,
		GIF,
		BMP,
		WEBP,
		UNKNOWN
	}
}
