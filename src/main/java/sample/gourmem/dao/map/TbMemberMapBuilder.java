package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_MEMBER table for TbMemberPeer.
 */
public class TbMemberMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_MEMBER");

        tMap.addPrimaryKey("TB_MEMBER.MEM_EMAIL", new String());
        tMap.addColumn("TB_MEMBER.MEM_NAME", new String());
        tMap.addColumn("TB_MEMBER.MEM_AGE", new Integer(0));
        tMap.addColumn("TB_MEMBER.SEX", new String());
        tMap.addForeignKey(
            "TB_MEMBER.STATION_ID", new Integer(0), "TB_STATION", "STATION_ID");
        tMap.addColumn("TB_MEMBER.BLACK_FLG", new String());
    }
}
