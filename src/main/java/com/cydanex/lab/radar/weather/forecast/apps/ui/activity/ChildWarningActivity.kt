/*
 * Hosts a ChildWarningFragment for an optional location. The launcher puts a JSON string under the
 * "locationData" extra. onCreate parses it into a LocationData and passes the result, possibly
 * null, to the fragment it places in fl_base_activity.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.AqiDesActivityBinding
import okio.Buffer
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.ui.fragment.ChildWarningFragment
import com.squareup.moshi.JsonReader

class ChildWarningActivity:ChildContainerActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
      AqiDesActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        var data:LocationData? = null
        // A missing or blank extra leaves data null, so the fragment is created without a
        // location.
        intent.getStringExtra("locationData")?.run {
            if(isNotBlank()) {
                try {
                    JsonReader.of(Buffer().writeUtf8(this)).use {
                        // Reflection needs LocationData to have an accessible no-argument
                        // constructor; Class.newInstance throws checked exceptions that the catch
                        // below also absorbs.
                        data = LocationData::class.java.newInstance()
                        data!!.fromJson(it)
                    }
                }catch (e:Exception) {
                    // malformed location data is ignored
                }
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, ChildWarningFragment.createWithLocation(data))
            .commit()
    }

    companion object launcher {
        fun start(activity: Context, requestCode: Int, extra: String?) {
            Intent(activity, ChildWarningActivity::class.java).run {
                putExtra("locationData", extra)
                activity.startActivity(this)
            }
        }
    }

}
