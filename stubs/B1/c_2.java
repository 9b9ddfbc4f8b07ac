// Stand-in for androidx.media3.database.StandaloneDatabaseProvider under its R8 name B1.c_2.
package B1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class c_2 extends androidx.media3.database.StandaloneDatabaseProvider {
    public c_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
