/*
 * Declares no members, so every method and constant comes from BaseTbPurposePeer.
 */
package sample.gourmem.dao;

public class TbPurposePeer
    extends BaseTbPurposePeer
{
}
