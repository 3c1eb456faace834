package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_GETNO table for TbGetnoPeer.
 */
public class TbGetnoMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_GETNO");

        tMap.addPrimaryKey("TB_GETNO.KBNNO", new String());
        tMap.addColumn("TB_GETNO.CURNO", new Integer(0));
    }
}
