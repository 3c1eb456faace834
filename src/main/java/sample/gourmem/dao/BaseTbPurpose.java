package sample.gourmem.dao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.NumberKey;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Criteria;
import org.apache.torque.util.Transaction;

public abstract class BaseTbPurpose extends BaseObject
{
    private static final TbPurposePeer peer =
        new TbPurposePeer();


    private Integer purpose_cd;

    private String purpose_name;

    private Integer pr_purpose_cd;

    private TbPurpose aTbPurposeRelatedByPrPurposeCd;

    protected List collTbMessages;

    public Integer getPurposeCd()
    {
        return purpose_cd;
    }

    public void setPurposeCd(Integer v) throws TorqueException
    {
    
                // Only a real change marks the object modified; two nulls count as equal.
                if (!ObjectUtils.equals(this.purpose_cd, v))
                {
            this.purpose_cd = v;
            setModified(true);
        }


        // Loaded messages receive the value even when it is unchanged, which keeps their purpose
        // code in step with this key.
        if (collTbMessages != null)
        {
            for (int i = 0; i < collTbMessages.size(); i++)
            {
                ((TbMessage) collTbMessages.get(i))
                    .setPurposeCd(v);
            }
        }
            }

    public String getPurposeName()
    {
        return purpose_name;
    }

    public void setPurposeName(String v)
    {
    
                if (!ObjectUtils.equals(this.purpose_name, v))
                {
            this.purpose_name = v;
            setModified(true);
        }


            }

    public Integer getPrPurposeCd()
    {
        return pr_purpose_cd;
    }

    public void setPrPurposeCd(Integer v) throws TorqueException
    {
    
                if (!ObjectUtils.equals(this.pr_purpose_cd, v))
                {
            this.pr_purpose_cd = v;
            setModified(true);
        }


                // A cached parent whose key no longer matches is dropped, so the next getter call
                // loads the matching one.
                if (aTbPurposeRelatedByPrPurposeCd != null && !ObjectUtils.equals(aTbPurposeRelatedByPrPurposeCd.getPurposeCd(), v))
                {
            aTbPurposeRelatedByPrPurposeCd = null;
        }

            }

    public void setTbPurposeRelatedByPrPurposeCd(TbPurpose v) throws TorqueException
    {
        if (v == null)
        {
            setPrPurposeCd((Integer) null);
        }
        else
        {
            setPrPurposeCd(v.getPurposeCd());
        }
        // The cache is set after the key, so it ends up holding v whatever setPrPurposeCd cleared.
        aTbPurposeRelatedByPrPurposeCd = v;
    }


    public TbPurpose getTbPurposeRelatedByPrPurposeCd()
        throws TorqueException
    {
        // The parent is loaded lazily. A null key yields null without a query, and retrieveByPK
        // throws unless exactly one row matches.
        if (aTbPurposeRelatedByPrPurposeCd == null
            && !ObjectUtils.equals(this.pr_purpose_cd, null))
        {
            aTbPurposeRelatedByPrPurposeCd = TbPurposePeer.retrieveByPK(SimpleKey.keyFor(pr_purpose_cd));
        }
        return aTbPurposeRelatedByPrPurposeCd;
    }

    public void setTbPurposeRelatedByPrPurposeCdKey(ObjectKey key) throws TorqueException
    {
    
        // The key must be a NumberKey; any other type throws ClassCastException.
        setPrPurposeCd(new Integer(((NumberKey) key).intValue()));
    }



                protected void initTbMessages()
    {
        if (collTbMessages == null)
        {
            collTbMessages = new ArrayList();
        }
    }

    public void addTbMessage(TbMessage l) throws TorqueException
    {
        getTbMessages().add(l);
        l.setTbPurpose((TbPurpose) this);
    }

    private Criteria lastTbMessagesCriteria = null;

    /**
     * Once loaded, the list is returned as it is on later calls and is not refreshed from the
     * database.
     */
    public List getTbMessages()
        throws TorqueException
    {
        if (collTbMessages == null)
        {
            collTbMessages = getTbMessages(new Criteria(10));
        }
        return collTbMessages;
    }

    /**
     * The caller's criteria is changed, because the PURPOSE_CD filter is added to it. A new object
     * gets an empty list without a query.
     */
    public List getTbMessages(Criteria criteria) throws TorqueException
    {
        if (collTbMessages == null)
        {
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                        criteria.add(TbMessagePeer.PURPOSE_CD, getPurposeCd() );
                        collTbMessages = TbMessagePeer.doSelect(criteria);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                        criteria.add(TbMessagePeer.PURPOSE_CD, getPurposeCd() );
                        // The query runs again only when the criteria differs from the one used
                        // last time; otherwise the cached list is returned.
                        if (!lastTbMessagesCriteria.equals(criteria))
                {
                    collTbMessages = TbMessagePeer.doSelect(criteria);
                }
            }
        }
        lastTbMessagesCriteria = criteria;

        return collTbMessages;
    }

        public List getTbMessages(Connection con) throws TorqueException
    {
        if (collTbMessages == null)
        {
            collTbMessages = getTbMessages(new Criteria(10), con);
        }
        return collTbMessages;
    }

    public List getTbMessages(Criteria criteria, Connection con) throws TorqueException
    {
        if (collTbMessages == null)
        {
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                         criteria.add(TbMessagePeer.PURPOSE_CD, getPurposeCd() );
                         collTbMessages = TbMessagePeer.doSelect(criteria, con);
            }
        }
        else
        {
            // criteria has no effect for a new object
            if (!isNew())
            {
                // the following code is to determine if a new query is
                // called for.  If the criteria is the same as the last
                // one, just return the collection.
                         criteria.add(TbMessagePeer.PURPOSE_CD, getPurposeCd() );
                         if (!lastTbMessagesCriteria.equals(criteria))
                {
                    collTbMessages = TbMessagePeer.doSelect(criteria, con);
                }
            }
        }
        lastTbMessagesCriteria = criteria;

        return collTbMessages;
    }

            private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        // The list is built once under the class lock and wrapped unmodifiable. Its order matches
        // the positions used by getByPosition.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("PurposeCd");
            fieldNames.add("PurposeName");
            fieldNames.add("PrPurposeCd");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

        
    /**
     * Gives access to the fields of this object by field name.
     *
     * @param name the string constant representing this objects fields
     */
    public Object getByName(String name)
    {
        if (name.equals("PurposeCd"))
        {
            return getPurposeCd( );
        }

        if (name.equals("PurposeName"))
        {
            return getPurposeName( );
        }

        if (name.equals("PrPurposeCd"))
        {
            return getPrPurposeCd( );
        }

        // A null field also returns null, so the result does not tell an unknown name from an
        // empty value.
        return null;
    }
        
    /**
     * Gives access to the fields of this object by peer column name.
     *
     * @param name the string constant representing this objects fields
     * using Fully Qualified table and field name e.g. PROJECT.FIELD_NAME
     */
    public Object getByPeerName(String name)
    {
        if (name.equals(TbPurposePeer.PURPOSE_CD))
        {
            return getPurposeCd( );
        }

        if (name.equals(TbPurposePeer.PURPOSE_NAME))
        {
            return getPurposeName( );
        }

        if (name.equals(TbPurposePeer.PR_PURPOSE_CD))
        {
            return getPrPurposeCd( );
        }

        return null;
    }
        
    /**
     * Gives access to the fields of this object by position.
     *
     * @param pos the zero-based position of the field
     */
    public Object getByPosition(int pos)
    {
        if (pos == 0)
        {
            return getPurposeCd();
        }

        if (pos == 1)
        {
            return getPurposeName();
        }

        if (pos == 2)
        {
            return getPrPurposeCd();
        }

        return null;
    }

    public void save() throws Exception
    {
        save(TbPurposePeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Commits on success. A TorqueException rolls the transaction back and is rethrown.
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

    private boolean alreadyInSave = false;
            /**
             * The flag makes a nested call reaching save on this same object during the save do
             * nothing, so a chain of saves leading back here cannot recurse. The finally clears it
             * so that a failed save does not block later saves.
             */
            public void save(Connection con) throws TorqueException
    {
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {


                            // If this object has been modified, then save it to the database.
                if (isModified())
                {
                    // The row is written before the messages are saved, so it exists when they are
                    // written.
                    if (isNew())
                    {
                        TbPurposePeer.doInsert((TbPurpose) this, con);
                        setNew(false);
                    }
                    else
                    {
                        TbPurposePeer.doUpdate((TbPurpose) this, con);
                    }
                }

                                    // Loaded messages are saved even when this object itself was
                                    // not modified.
                                    if (collTbMessages != null)
                        {
                            for (int i = 0; i < collTbMessages.size(); i++)
                            {
                                ((TbMessage) collTbMessages.get(i)).save(con);
                            }
                        }
            }
            finally
            {
                alreadyInSave = false;
            }
        }
    }



    public void setPrimaryKey(ObjectKey key) throws TorqueException 
    {
    
        setPurposeCd(new Integer(((NumberKey) key).intValue()));
    }

    /**
     * Set the PrimaryKey using a String.
     */
    public void setPrimaryKey(String key) throws TorqueException 
    {
        // A non-numeric string throws NumberFormatException.
        setPurposeCd(new Integer(key));
    }



    /**
     * returns an ObjectKey that will uniquely identify this object.
     *  
     * @return ObjectKey
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getPurposeCd());
    }

    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes.
     * It then fills all the association collections and sets the
     * related objects to isNew=true.
     */
    public TbPurpose copy() throws TorqueException
    {
        return copyInto(new TbPurpose());
    }

    protected TbPurpose copyInto(TbPurpose copyObj) throws TorqueException
    {
        copyObj.setPurposeCd(purpose_cd);
        copyObj.setPurposeName(purpose_name);
        copyObj.setPrPurposeCd(pr_purpose_cd);


        // Reading this object's messages runs a query if they are not loaded yet.
        List messages = getTbMessages();
        for (int i = 0; i < messages.size(); i++)
        {
            TbMessage obj = (TbMessage) messages.get(i);
            copyObj.addTbMessage(obj.copy());
        }
        copyObj.setNew(true);
        // The key is cleared last, after the messages were added, so setPurposeCd also passes null
        // into every copied message. With isNew set, a later save inserts the copy rather than
        // updating this row.
        copyObj.setPurposeCd((Integer) null);
        return copyObj;
    }

    public TbPurposePeer getPeer()
    {
        return peer;
    }
}
