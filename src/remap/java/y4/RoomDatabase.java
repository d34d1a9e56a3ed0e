package y4;
/** second alias of androidx.room.RoomDatabase (see q_2) */
public abstract class RoomDatabase extends q_2 {
}
