// A stand-in for Firebase Realtime Database (com.google.firebase.database), not served: a database kept in
// this process's memory. Values are stored by path ("feedback/<key>").
package com.google.firebase.database

import java.util.UUID

class FirebaseDatabase private constructor() {
    val values = LinkedHashMap<String, Any?>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference(private val database: FirebaseDatabase, val path: String) {
    val key: String? get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) pathString else "$path/$pathString")

    /** A new child with a unique key that sorts in creation order. */
    fun push(): DatabaseReference =
        child(String.format("%013d", System.currentTimeMillis()) + UUID.randomUUID().toString().take(7))

    fun setValue(value: Any?) {
        synchronized(database) { database.values[path] = value }
    }
}
