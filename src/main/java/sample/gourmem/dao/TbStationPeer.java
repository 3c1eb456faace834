package sample.gourmem.dao;

/**
 * 駅に関する情報を保持します。<br>
 * table: TB_STATION<br>
 *
 */
public class TbStationPeer
    extends BaseTbStationPeer
{
}
