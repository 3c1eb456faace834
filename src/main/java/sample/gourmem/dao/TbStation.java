package sample.gourmem.dao;

import org.apache.torque.om.Persistent;

/**
 * 駅に関する情報を保持します。<br>
 * table: TB_STATION<br>
 *
 */
public class TbStation
    extends BaseTbStation
    implements Persistent
{
}
