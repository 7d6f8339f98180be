package app.contextmenu

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.core.AppUtils
import com.bumptech.glide.load.engine.cache.DiskCache
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as CacheWriter
import com.bumptech.glide.load.Key as CacheKey
import androidx.appcompat.widget.WithHint as HintProvider
import java.io.File

/**
 * The cache half stores nothing. put discards its writer and get always returns null, so every
 * lookup misses.
 */
class AdListenerUtils: MaxAdListener, DiskCache {


    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    override fun get(key: CacheKey): File? {
        return null
    }

    // Glide's DiskCache also has delete and clear; like put, they do nothing here.
    override fun delete(key: CacheKey) {}

    override fun clear() {}

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {
        // Each displayed ad resets AppUtils.adCount to zero.
        AppUtils.adCounter =
            0
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoadFailed(s: String, e: MaxError) {}

    override fun onAdDisplayFailed(ad: MaxAd, e: MaxError) {}

    override fun onAdClicked(ad: MaxAd) {
    }

    companion object {

        /**
         * Checks that the index is within the bounds of the specified array size.
         *
         * @param index an index.
         * @param size the number of elements in an array or a list.
         * @throws IndexOutOfBoundsException if `index >= size || index < 0`.
         */
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size - 1. With size 0, every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks that a position index is within the bounds of the specified array size.
         *
         * @param position a position within an array or a list.
         * @param size the number of elements in an array or a list.
         * @throws IndexOutOfBoundsException if `position > size || position < 0`.
         */
        fun checkPositionIndex(position: Int, size: Int) {
            // A position may equal size, meaning the end. For size 3, positions 0 to 3 pass.
            if (position < 0 || position > size) {
                throw IndexOutOfBoundsException("index: $position, size: $size")
            }
        }

        /**
         * Check if a range is within the bounds of the specified array size.
         *
         * @param startIndex start index of range.
         * @param endIndex end index of range.
         * @param size the number of elements in an array or a list.
         * @throws IndexOutOfBoundsException if `startIndex < 0 || endIndex > size`.
         * @throws IllegalArgumentException if `startIndex > endIndex`.
         */
        fun checkRangeIndex(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, -2) throws IndexOutOfBoundsException, not
            // IllegalArgumentException. An empty range where start equals end passes.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
            }
        }

        fun isSuccessStatus(statusCode: Int): Boolean {
            // Only codes from 200 to 299 return true. For example, 404 and 503
            // do not count.
            return statusCode >= 200 &&
                    statusCode < 300
        }

        /**
         * Checks if the given `statusCode` is an error status.
         *
         * @param statusCode a status code.
         * @return True if the given `statusCode` is between 400 (inclusive) and 600 (exclusive).
         */
        fun isClientErrorStatus(statusCode: Int): Boolean {
            // The range covers 500 to 599 as well as 400 to 499.
            return statusCode >= 400 && statusCode < 600
        }

        fun isNoFillStatus(statusCode: Int): Boolean {
            // Only these two exact codes match.
            return statusCode == 197 ||
                    statusCode == 198
        }

        fun setHintFromParent(ic: InputConnection?, outAttrs: EditorInfo, view: View) {
            // Use the hint of the nearest ancestor that provides one.
            if (ic != null && outAttrs.hintText == null) {
                var parent = view.getParent()
                // The walk ends at the first parent that is not a View. The nearest HintProvider
                // wins, even if getHint returns null.
                while (parent is View) {
                    if (parent is HintProvider) {
                        outAttrs.hintText = (parent as HintProvider).getHint()
                        break
                    }
                    parent = parent.getParent()
                }
            }
        }
    }
}
