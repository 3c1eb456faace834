package sample.gourmem.dao.map;

import org.apache.torque.TorqueException;
import org.apache.torque.map.TableMap;

/**
 * Builds the map of the TB_PURPOSE table for TbPurposePeer.
 */
public class TbPurposeMapBuilder extends BaseMapBuilder
{
    /**
     * The doBuild() method builds the DatabaseMap
     *
     * @throws TorqueException
     */
    public void doBuild() throws TorqueException
    {
        TableMap tMap = addTable("TB_PURPOSE");

        tMap.addPrimaryKey("TB_PURPOSE.PURPOSE_CD", new Integer(0));
        tMap.addColumn("TB_PURPOSE.PURPOSE_NAME", new String());
        tMap.addForeignKey(
            "TB_PURPOSE.PR_PURPOSE_CD", new Integer(0), "TB_PURPOSE", "PURPOSE_CD");
    }
}
