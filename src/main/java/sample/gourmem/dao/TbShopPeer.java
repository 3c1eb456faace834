/*
 * Declares no members; BaseTbShopPeer supplies STATION_ID and doSelect used by BaseTbStation.
 */
package sample.gourmem.dao;

public class TbShopPeer
    extends BaseTbShopPeer
{
}
