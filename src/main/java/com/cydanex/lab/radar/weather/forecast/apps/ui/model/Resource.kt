/*
 * Wraps a value with a Status and an optional message, so callers can tell a success, a loading
 * and an error result apart. The companion factories fix the status, and only error takes a
 * message. Equality and the hash both combine status, message and data, so two results match only
 * when all three match.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import androidx.annotation.Nullable

class Resource<T>( val status: Status,
                                       val data: T?,
                                       val message: String? ){
    companion object {
        fun <T> success(@Nullable data: T?): Resource<T> {
            return (Resource<T>(Status.SUCCESS, data, null))
        }
        fun <T> loading(@Nullable data: T?): Resource<T> {
            return (Resource<T>(Status.LOADING, data, null))
        }
        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return (Resource<T>(Status.ERROR, data, msg))
        }


    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return (true)
        // The exact class is compared, so a subclass instance never equals a Resource.
        if (other == null || Resource::class.java != other.javaClass) return (false)
        val resource = other as Resource<*>
        // Identity comparison is enough here because each enum constant is a single instance.
        if (status !== resource.status) return (false)
        if (if (message != null) message != resource.message else resource.message != null) return (false)
        return if (data != null) data == resource.data else resource.data == null
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null message or null data adds 0 to the hash.
        result = 31 * result + if (message != null) message.hashCode() else 0
        result = 31 * result + if (data != null) data.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return ("Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}')
    }


}
