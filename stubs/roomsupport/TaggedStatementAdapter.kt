// Stand-in: roomsupport.TaggedStatementAdapter is one of WorkManager's generated DAO insertion adapters (kind 0 dependency, 6 work tag).
package roomsupport

import androidx.room.RoomDatabase

class TaggedStatementAdapter(val database: RoomDatabase, val kind: Int)
