/*
 * Declares no members; BaseTbMemberPeer supplies STATION_ID and doSelect used by BaseTbStation.
 */
package sample.gourmem.dao;

public class TbMemberPeer
    extends BaseTbMemberPeer
{
}
