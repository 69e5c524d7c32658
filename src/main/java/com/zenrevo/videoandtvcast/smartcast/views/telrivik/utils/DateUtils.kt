/*
 * Converts between epoch milliseconds, Date objects and display text, and formats media durations
 * and byte sizes. Shared SimpleDateFormat fields hold the patterns: the calendar one uses the
 * device time zone, while the two duration ones are pinned to UTC so a millisecond count reads as
 * elapsed time. getDurationBase is the only member that touches the platform, opening a
 * MediaPlayer to read a file's length.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("MM/dd/yyyy")

    /**
     * UTC keeps any local offset out of the result, so 125,000 ms formats as "02:05".
     */
    @SuppressLint("SimpleDateFormat")
    private val sdfMinute = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    @SuppressLint("SimpleDateFormat")
    private val sdfHour = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Durations over one hour (3,600,000 ms) use the "HH:mm:ss" formatter. Anything up to and
     * including one hour uses "mm:ss". Both format in UTC, so the text is the duration itself.
     */
    fun longToString(duration: Long): String {
        // Example: 3,725,000 ms gives "01:02:05"; 125,000 ms gives "02:05".
        return if (duration > 1 * 60 * 60 * 1000)
            sdfHour.format(duration)
        else
            sdfMinute.format(duration)
    }

    /**
     * Tries "HH:mm:ss" first and falls back to "mm:ss" only when that parse throws, because "mm:ss"
     * also accepts the first two fields of an hour text. If the fallback also fails, its exception
     * reaches the caller.
     */
    fun reverseDurationToLong(duration: String): Long {
        return try {
            // Parsing in UTC yields elapsed milliseconds: "01:02:05" gives 3,725,000, while
            // "02:05" has too few fields for this pattern and the fallback gives 125,000.
            sdfHour.parse(duration)!!.time
        } catch (e: Exception) {
            sdfMinute.parse(duration)!!.time
        }
    }

    fun longToDate(longTime: Long): Date {
        return Date(longTime)
    }

    fun dateToLong(dateObj: Date): Long {
        // Returns whole seconds, so a Date of 1,500 ms gives 1.
        return dateObj.time / 1000
    }

    fun dateToString(dateObj: Date): String {
        return sdf.format(dateObj)
    }

    fun stringToDate(dateString: String): Date {
        // parse throws ParseException when the text does not start with a "MM/dd/yyyy" date, so
        // that exception is what callers see for bad input.
        return Objects.requireNonNull(sdf.parse(dateString), "Could not convert date string to Date object.")!!
    }

    fun createTimestamp(): Date {
        return Date()
    }

    fun convertByteToMB(byte: Long): String {
        val df = DecimalFormat("0.00")
        val sizeKb = 1024.0f
        val sizeMb = sizeKb * sizeKb
        val sizeGb = sizeMb * sizeKb
        val sizeTerra = sizeGb * sizeKb
        // Units step by 1024 and the math runs in Float: 512 bytes gives "0.50 KB", 1,572,864
        // gives "1.50 MB", and 1024^4 bytes or more gives an empty string.
        return when {
            byte < sizeMb -> df.format(byte / sizeKb) + " KB"
            byte < sizeGb -> df.format(byte / sizeMb) + " MB"
            byte < sizeTerra -> df.format(byte / sizeGb) + " GB"
            else -> ""
        }
    }

    fun getDurationBase(context: Context, uriOfFile: String): String {
        var duration = 0
        try {

            // MediaPlayer.create returns null when the source cannot be opened; reading its
            // duration then throws NullPointerException, caught below, so duration stays 0 and the
            // result is "00:00".
            val mp = MediaPlayer.create(context, Uri.parse(uriOfFile))
            duration = mp.duration
            mp.release();
        } catch (e: NullPointerException) {
            e.printStackTrace();
        } catch (e: IllegalStateException) {
            e.printStackTrace();
        }

        // Splits the duration into whole minutes and leftover seconds. The four branches only
        // decide which field gets a leading zero, and minutes are not folded into hours: 65,000 ms
        // gives "01:05", 725,000 gives "12:05" and 3,725,000 gives "62:05".
        if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10 && TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())) < 10)
        {
            return String.format("0%d:0%d",TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                        TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
            ))
        }else if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) < 10 && TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())) >= 10)
        {
            return String.format("0%d:%d",TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                        ))
        }
        else if (TimeUnit.MILLISECONDS.toMinutes(duration.toLong()) >= 10 && TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(duration.toLong())) < 10)
        {
            return String.format("%d:0%d",TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
                TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                        ))
        }
        else return String.format("%d:%d",TimeUnit.MILLISECONDS.toMinutes(duration.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                    ))
    }

    fun convertLongToDate(time: Long): String{
        val date = Date(time)
        // A new formatter is built on each call, in the device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
