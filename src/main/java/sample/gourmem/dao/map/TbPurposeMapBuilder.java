package sample.gourmem.dao.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_PURPOSE table for TbPurposePeer.
 */
public class TbPurposeMapBuilder implements MapBuilder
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
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        dbMap = Torque.getDatabaseMap("gourmem");

        dbMap.addTable("TB_PURPOSE");
        TableMap tMap = dbMap.getTable("TB_PURPOSE");

        tMap.setPrimaryKeyMethod("none");

        tMap.addPrimaryKey("TB_PURPOSE.PURPOSE_CD", new Integer(0));
        tMap.addColumn("TB_PURPOSE.PURPOSE_NAME", new String());
        tMap.addForeignKey(
            "TB_PURPOSE.PR_PURPOSE_CD", new Integer(0), "TB_PURPOSE", "PURPOSE_CD");
    }
}
