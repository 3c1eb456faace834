package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_STATION table for TbStationPeer.
 */
public class TbStationMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_STATION");

        tMap.addPrimaryKey("TB_STATION.STATION_ID", new Integer(0));
        tMap.addColumn("TB_STATION.STATION_NAME", new String());
        tMap.addColumn("TB_STATION.LINE_NAME", new String());
    }
}
