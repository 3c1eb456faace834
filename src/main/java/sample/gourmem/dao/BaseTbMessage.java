/*
 * Holds one TB_MESSAGE row in memory, tracks whether it is new or changed, and saves it through
 * TbMessagePeer. Each setter marks the object modified only when the value really changes, and the
 * foreign key setters drop a cached related object whose key no longer matches. The related
 * member, purpose and shop are cached and loaded on first access from their peers' retrieveByPK.
 * save inserts a new modified object or updates an existing modified one, either inside its own
 * transaction or on a caller's connection. Fields can also be read generically by property name,
 * qualified column name or position.
 */
package sample.gourmem.dao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.NumberKey;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Transaction;

public abstract class BaseTbMessage extends BaseObject
{
    /**
     * Single shared peer instance, returned by getPeer.
     */
    private static final TbMessagePeer peer = new TbMessagePeer();

    private int message_id;

    private int shop_id;

    private String mem_email;

    private String rating;

    private String message_body;

    private Integer purpose_cd;

    private Date written_date;

    /**
     * Cached related objects; null means not yet loaded or cleared because the matching key
     * changed.
     */
    private TbMember aTbMember;

    private TbPurpose aTbPurpose;

    private TbShop aTbShop;

    public int getMessageId()
    {
        return message_id;
    }

    /**
     * Setting the current value again leaves the modified flag as it was, so an unchanged object
     * is skipped by save.
     */
    public void setMessageId(int v)
    {
        if (message_id != v)
        {
            this.message_id = v;
            setModified(true);
        }
    }

    public int getShopId()
    {
        return shop_id;
    }

    public void setShopId(int v) throws TorqueException
    {
        if (shop_id != v)
        {
            this.shop_id = v;
            setModified(true);
        }
        // The cached shop is dropped when its id differs from the new value, so the next getTbShop
        // reloads it; this check runs even when shop_id itself did not change.
        if (aTbShop != null && aTbShop.getShopId() != v)
        {
            aTbShop = null;
        }
    }

    public String getMemEmail()
    {
        return mem_email;
    }

    public void setMemEmail(String v) throws TorqueException
    {
        if (!ObjectUtils.equals(this.mem_email, v))
        {
            this.mem_email = v;
            setModified(true);
        }
        if (aTbMember != null && !ObjectUtils.equals(aTbMember.getMemEmail(), v))
        {
            aTbMember = null;
        }
    }

    public String getRating()
    {
        return rating;
    }

    public void setRating(String v)
    {
        if (!ObjectUtils.equals(this.rating, v))
        {
            this.rating = v;
            setModified(true);
        }
    }

    public String getMessageBody()
    {
        return message_body;
    }

    public void setMessageBody(String v)
    {
        if (!ObjectUtils.equals(this.message_body, v))
        {
            this.message_body = v;
            setModified(true);
        }
    }

    public Integer getPurposeCd()
    {
        return purpose_cd;
    }

    public void setPurposeCd(Integer v) throws TorqueException
    {
        if (!ObjectUtils.equals(this.purpose_cd, v))
        {
            this.purpose_cd = v;
            setModified(true);
        }
        if (aTbPurpose != null && !ObjectUtils.equals(aTbPurpose.getPurposeCd(), v))
        {
            aTbPurpose = null;
        }
    }

    public Date getWrittenDate()
    {
        return written_date;
    }

    public void setWrittenDate(Date v)
    {
        if (!ObjectUtils.equals(this.written_date, v))
        {
            this.written_date = v;
            setModified(true);
        }
    }

    /**
     * The key is copied from the member first and the cache set afterwards, because setMemEmail
     * would clear a cached member whose email differs.
     */
    public void setTbMember(TbMember v) throws TorqueException
    {
        if (v == null)
        {
            setMemEmail((String) null);
        }
        else
        {
            setMemEmail(v.getMemEmail());
        }
        aTbMember = v;
    }

    public TbMember getTbMember() throws TorqueException
    {
        // Loads the member only when a key is present and nothing is cached; the load throws when
        // no single matching member exists.
        if (aTbMember == null && !ObjectUtils.equals(this.mem_email, null))
        {
            aTbMember = TbMemberPeer.retrieveByPK(SimpleKey.keyFor(this.mem_email));
        }
        return aTbMember;
    }

    public void setTbMemberKey(ObjectKey key) throws TorqueException
    {
        setMemEmail(key.toString());
    }

    public void setTbPurpose(TbPurpose v) throws TorqueException
    {
        if (v == null)
        {
            setPurposeCd((Integer) null);
        }
        else
        {
            setPurposeCd(v.getPurposeCd());
        }
        aTbPurpose = v;
    }

    public TbPurpose getTbPurpose() throws TorqueException
    {
        if (aTbPurpose == null && !ObjectUtils.equals(this.purpose_cd, null))
        {
            aTbPurpose = TbPurposePeer.retrieveByPK(SimpleKey.keyFor(this.purpose_cd));
        }
        return aTbPurpose;
    }

    public void setTbPurposeKey(ObjectKey key) throws TorqueException
    {
        // The key must be a NumberKey; any other key type makes the cast throw ClassCastException.
        setPurposeCd(new Integer(((NumberKey) key).intValue()));
    }

    public void setTbShop(TbShop v) throws TorqueException
    {
        if (v == null)
        {
            setShopId(0);
        }
        else
        {
            setShopId(v.getShopId());
        }
        aTbShop = v;
    }

    public TbShop getTbShop() throws TorqueException
    {
        // A shop id of 0 or below counts as no shop, matching setTbShop(null), which sets the id
        // to 0.
        if (aTbShop == null && shop_id > 0)
        {
            aTbShop = TbShopPeer.retrieveByPK(SimpleKey.keyFor(shop_id));
        }
        return aTbShop;
    }

    public void setTbShopKey(ObjectKey key) throws TorqueException
    {
        setShopId(((NumberKey) key).intValue());
    }

    private static List fieldNames = null;

    /**
     * Built once on first call and then shared as an unmodifiable list; the order matches
     * getByPosition, for example position 2 is MemEmail.
     */
    public static synchronized List getFieldNames()
    {
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("MessageId");
            fieldNames.add("ShopId");
            fieldNames.add("MemEmail");
            fieldNames.add("Rating");
            fieldNames.add("MessageBody");
            fieldNames.add("PurposeCd");
            fieldNames.add("WrittenDate");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Primitive fields are returned boxed as Integer, and an unknown name returns null rather than
     * throwing.
     */
    public Object getByName(String name)
    {
        if (name.equals("MessageId"))
        {
            return new Integer(getMessageId());
        }
        if (name.equals("ShopId"))
        {
            return new Integer(getShopId());
        }
        if (name.equals("MemEmail"))
        {
            return getMemEmail();
        }
        if (name.equals("Rating"))
        {
            return getRating();
        }
        if (name.equals("MessageBody"))
        {
            return getMessageBody();
        }
        if (name.equals("PurposeCd"))
        {
            return getPurposeCd();
        }
        if (name.equals("WrittenDate"))
        {
            return getWrittenDate();
        }
        return null;
    }

    /**
     * Same lookup keyed by the qualified column names from TbMessagePeer, such as the MESSAGE_ID
     * constant.
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(TbMessagePeer.MESSAGE_ID))
        {
            return new Integer(getMessageId());
        }
        if (name.equals(TbMessagePeer.SHOP_ID))
        {
            return new Integer(getShopId());
        }
        if (name.equals(TbMessagePeer.MEM_EMAIL))
        {
            return getMemEmail();
        }
        if (name.equals(TbMessagePeer.RATING))
        {
            return getRating();
        }
        if (name.equals(TbMessagePeer.MESSAGE_BODY))
        {
            return getMessageBody();
        }
        if (name.equals(TbMessagePeer.PURPOSE_CD))
        {
            return getPurposeCd();
        }
        if (name.equals(TbMessagePeer.WRITTEN_DATE))
        {
            return getWrittenDate();
        }
        return null;
    }

    public Object getByPosition(int pos)
    {
        if (pos == 0)
        {
            return new Integer(getMessageId());
        }
        if (pos == 1)
        {
            return new Integer(getShopId());
        }
        if (pos == 2)
        {
            return getMemEmail();
        }
        if (pos == 3)
        {
            return getRating();
        }
        if (pos == 4)
        {
            return getMessageBody();
        }
        if (pos == 5)
        {
            return getPurposeCd();
        }
        if (pos == 6)
        {
            return getWrittenDate();
        }
        return null;
    }

    public void save() throws Exception
    {
        save(TbMessagePeer.getMapBuilder().getDatabaseMap().getName());
    }

    /**
     * Runs save(Connection) inside a new transaction; a TorqueException rolls it back and is
     * rethrown to the caller.
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            con = Transaction.begin(dbName);
            save(con);
            Transaction.commit(con);
        }
        catch (TorqueException e)
        {
            Transaction.safeRollback(con);
            throw e;
        }
    }

    /**
     * Guards against re-entering save on the same object; it is reset in the finally block so a
     * failed save does not block later ones.
     */
    private boolean alreadyInSave = false;

    public void save(Connection con) throws TorqueException
    {
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
                // Objects that were not modified are never written; a new one is inserted and then
                // marked as not new, so the next save updates it instead.
                if (isModified())
                {
                    if (isNew())
                    {
                        TbMessagePeer.doInsert((TbMessage) this, con);
                        setNew(false);
                    }
                    else
                    {
                        TbMessagePeer.doUpdate((TbMessage) this, con);
                    }
                }
            }
            finally
            {
                alreadyInSave = false;
            }
        }
    }

    public void setPrimaryKey(ObjectKey key)
    {
        setMessageId(((NumberKey) key).intValue());
    }

    public void setPrimaryKey(String key)
    {
        // A key string that is not a valid integer makes parseInt throw NumberFormatException.
        setMessageId(Integer.parseInt(key));
    }

    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getMessageId());
    }

    public TbMessage copy() throws TorqueException
    {
        return copyInto(new TbMessage());
    }

    /**
     * All column values are copied, then the copy is marked new and its message id is set to 0, so
     * saving it inserts a separate row rather than updating the source's row.
     */
    protected TbMessage copyInto(TbMessage copyObj) throws TorqueException
    {
        copyObj.setMessageId(message_id);
        copyObj.setShopId(shop_id);
        copyObj.setMemEmail(mem_email);
        copyObj.setRating(rating);
        copyObj.setMessageBody(message_body);
        copyObj.setPurposeCd(purpose_cd);
        copyObj.setWrittenDate(written_date);
        copyObj.setNew(true);
        copyObj.setMessageId(0);
        return copyObj;
    }

    public TbMessagePeer getPeer()
    {
        return peer;
    }
}
