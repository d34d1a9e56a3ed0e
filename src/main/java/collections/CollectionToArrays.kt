package collections

import java.util.Arrays

/**
 * Shared zero-length result for every empty case; it has no slots, so nothing can ever be written
 * into it.
 */
private val emptyArray = arrayOfNulls<Any>(0)

/**
 * Copies the elements of [collection] into a new array. The array grows or shrinks
 * when the collection yields more or fewer elements than its reported size.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val thisSize = collection.size
    return if (thisSize == 0) {
        emptyArray
    } else {
        val iterator = collection.iterator()
        // The reported size can be nonzero while the iterator yields nothing, for example after a
        // concurrent removal.
        if (!iterator.hasNext()) {
            emptyArray
        } else {
            var result = arrayOfNulls<Any>(thisSize)

            var i = 0
            while (true) {
                result[i++] = iterator.next()
                // A full array with no further element is an exact fit and is returned as is.
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    // Grows by about half again, e.g. i = 10 gives (31 ushr 1) = 15; ushr reads a
                    // wrapped product as unsigned.
                    var newCapacity = (i * 3 + 1) ushr 1
                    // For i above roughly 1.43 billion, i * 3 + 1 passes 2^32 and the result no
                    // longer exceeds i, so the size is capped instead.
                    if (newCapacity <= i) {
                        // overflow/unsigned int conversion
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = Int.MAX_VALUE - 2
                    }

                    result = Arrays.copyOf(result, newCapacity)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: trim to the count actually read.
                    result = Arrays.copyOf(result, i)
                    break
                }
            }
            result
        }
    }
}

/**
 * Copies the elements of [collection] into [array] if it is large enough, else into a new
 * array of the same component type.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    val result: Array<Any?> = if (size == 0) {
        // If the collection is empty, reuse the received array and set its first element to null, if it has one
        if (array.size > 0) {
            // Null in the first slot marks the end for a caller reading a reused array.
            array[0] = null
            array
        } else {
            array
        }
    } else {
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
                array
            } else {
                array
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    var newCapacity = (i * 3 + 1) ushr 1
                    if (newCapacity <= i) {
                        // overflow/unsigned int conversion
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = Int.MAX_VALUE - 2
                    }

                    result = Arrays.copyOf(result, newCapacity)
                } else if (!iterator.hasNext()) {
                    result = if (result === array) {
                        // Marks the end when the caller's array is longer than the element count.
                        result[i] = null // null-terminate
                        result
                    } else {
                        // A grown array is a new copy, so it is trimmed rather than
                        // null-terminated.
                        Arrays.copyOf(result, i)
                    }
                    break
                }
            }
            result
        }
    }
    return result
}
