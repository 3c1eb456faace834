package sample.gourmem.dao.map;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.DatabaseMap;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_MEMBER table for TbMemberPeer.
 */
public class TbMemberMapBuilder implements MapBuilder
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

        dbMap.addTable("TB_MEMBER");
        TableMap tMap = dbMap.getTable("TB_MEMBER");

        tMap.setPrimaryKeyMethod("none");

        tMap.addPrimaryKey("TB_MEMBER.MEM_EMAIL", new String());
        tMap.addColumn("TB_MEMBER.MEM_NAME", new String());
        tMap.addColumn("TB_MEMBER.MEM_AGE", new Integer(0));
        tMap.addColumn("TB_MEMBER.SEX", new String());
        tMap.addForeignKey(
            "TB_MEMBER.STATION_ID", new Integer(0), "TB_STATION", "STATION_ID");
        tMap.addColumn("TB_MEMBER.BLACK_FLG", new String());
    }
}
