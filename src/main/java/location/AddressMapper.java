/*
 * Converts an Android geocoder Address into a ForecastItem whose name joins the most specific
 * place name with a region or country. When the address lacks latitude or longitude, the new item
 * is returned without any fields set here.
 */
package location;

import android.location.Address;

import app.base.helpers.ForecastItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressMapper {

  @NotNull
  public static final ForecastItem fromAddress(@NotNull Address result,
      @Nullable String language) {
    Intrinsics.checkNotNullParameter(result, "result");
    ForecastItem item = new ForecastItem();
    if (result.hasLatitude() && result.hasLongitude()) {
      String name = null;
      // The place name prefers sub-locality, then locality, then sub-admin area; the last is taken
      // even when it is null or blank.
      String scName = result.getSubLocality();
      boolean isScBlank = scName == null || StringsKt.isBlank(scName);
      if (!isScBlank) {
        name = result.getSubLocality();
      } else {
        String locality = result.getLocality();
        boolean isLocalityBlank = locality == null
            || StringsKt.isBlank(locality);
        if (!isLocalityBlank) {
          name = result.getLocality();
        } else {
          name = result.getSubAdminArea();
        }
      }

      String admin = null;
      String aa = result.getAdminArea();
      boolean isAdminBlank = aa == null || StringsKt.isBlank(aa);
      if (!isAdminBlank) {
        admin = result.getAdminArea();
      } else {
        admin = result.getCountryName();
      }

      // Examples: name "Paris" and admin "Paris" with country "France" give "Paris, France"; name
      // null with admin "Bavaria" and country "Germany" gives "Bavaria, Germany"; name null with
      // admin already equal to the country keeps just the country.
      if (admin == null || Intrinsics.areEqual(name, admin)) {
        if (name != null) {
          admin = name + ", " + result.getCountryName();
        } else {
          admin = result.getCountryName();
        }
      } else if (name != null) {
        admin = name + ", " + admin;
      } else if (!Intrinsics.areEqual(admin, result.getCountryName())) {
        admin = admin + ", " + result.getCountryName();
      }

      item.name = admin;
      item.subAdminArea = result.getSubAdminArea();
      item.latitude = result.getLatitude();
      item.longitude = result.getLongitude();
      item.country = result.getCountryCode();
      item.timeZone = null;
      item.source = "google";
      item.setLocale(language);
    }
    return item;
  }
}
