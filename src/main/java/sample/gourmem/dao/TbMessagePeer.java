/*
 * Declares no members, so every method and constant comes from BaseTbMessagePeer.
 */
package sample.gourmem.dao;

public class TbMessagePeer
    extends BaseTbMessagePeer
{
}
