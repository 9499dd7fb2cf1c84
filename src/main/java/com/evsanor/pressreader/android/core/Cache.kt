/*
 * A size-bounded LRU map from hash strings to data, each entry with an absolute expiry time in
 * epoch millis; add and get lock the underlying cache, and get removes expired entries as it finds
 * them.
 */
package com.evsanor.pressreader.android.core

import androidx.collection.LruCache
import com.evsanor.pressreader.android.view.ViewUtils
import java.util.Date

class Cache<T>(cacheSize: Int) {
	private val hashResponse: LruCache<String, Entry> = LruCache(cacheSize)

	fun add(hash: String, expires: Long, data: T) {
		synchronized(hashResponse) {
			hashResponse.put(hash, Entry(expires, data))
		}
	}

	fun clear() {
		ViewUtils.clearCache(hashResponse)
	}

	operator fun get(hash: String): T? {
		synchronized(hashResponse) {
			val entry = hashResponse.get(hash)
			// An expires of zero or less means the entry never expires: expires=0 is always
			// returned, while a timestamp already in the past removes the entry and returns null.
			if (entry == null || entry.expires <= 0 || entry.expires >= Date().time) {
				return entry?.data
			} else {
				hashResponse.remove(hash)
				return null
			}
		}
	}

	fun invalidate(hash: String) {
		hashResponse.remove(hash)
	}

	private inner class Entry(@JvmField val expires: Long, @JvmField val data: T)
}
