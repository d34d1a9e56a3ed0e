/*
 * Room's description of one table: its name, its columns keyed by column name, and sets of foreign
 * keys and indices. The nested classes describe one column, one foreign key and one index.
 */
package a5;
/** = androidx.room.util.TableInfo */
public final class f_2 {
    public f_2(String name, java.util.Map<String, a_2> columns, java.util.Set<c_2> foreignKeys, java.util.Set<e_2> indices) { throw null; }
    /**
     * Builds the description of an existing table by reading its schema from the given database.
     */
    public static f_2 a(c5.g_2 database, String tableName) { throw null; } // read
    /** = androidx.room.util.TableInfo$Column */
    public static final class a_2 {
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) { throw null; }
    }
    /** = androidx.room.util.TableInfo$ForeignKey */
    public static final class c_2 {
        /**
         * The two column lists pair up by position: the i-th local column refers to the i-th
         * column of referenceTable.
         */
        public c_2(String referenceTable, String onDelete, String onUpdate, java.util.List<String> columnNames, java.util.List<String> referenceColumnNames) { throw null; }
    }
    /** = androidx.room.util.TableInfo$Index */
    public static final class e_2 {
        /**
         * orders pairs with columns by position and gives each column's sort direction.
         */
        public e_2(String name, boolean unique, java.util.List<String> columns, java.util.List<String> orders) { throw null; }
    }
}
