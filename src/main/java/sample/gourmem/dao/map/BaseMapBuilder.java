package sample.gourmem.dao.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

/**
 * The part that the map builders of the gourmem tables share.
 */
public abstract class BaseMapBuilder implements MapBuilder
{
    /**
     * The database map.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tells us if this DatabaseMapBuilder is built so that we
     * don't have to re-build it every time.
     *
     * @return true if this DatabaseMapBuilder is built
     */
    public boolean isBuilt()
    {
        return dbMap != null;
    }

    /**
     * Gets the databasemap this map builder built.
     *
     * @return the databasemap
     */
    public DatabaseMap getDatabaseMap()
    {
        return this.dbMap;
    }

    /**
     * Adds a table to the gourmem database map.  Its keys are natural
     * or numbered by the application, so Torque generates none.
     *
     * @param tableName the name of the table
     * @return the TableMap to add the columns to
     * @throws TorqueException
     */
    protected TableMap addTable(String tableName) throws TorqueException
    {
        dbMap = Torque.getDatabaseMap("gourmem");

        dbMap.addTable(tableName);
        TableMap tMap = dbMap.getTable(tableName);

        tMap.setPrimaryKeyMethod("none");
        return tMap;
    }
}
