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

/**
 * You should not use this class directly.  It should not even be
 * extended all references should be to TbShop
 */
public abstract class BaseTbShop extends BaseObject
{
    /** The Peer class */
    private static final TbShopPeer peer =
        new TbShopPeer();

    /** The value for the shopId field */
    private int shop_id;

    /** The value for the shopName field */
    private String shop_name;

    /** The value for the categoryCd field */
    private String category_cd;

    /** The value for the shopTel field */
    private String shop_tel;

    /** The value for the stationId field */
    private Integer station_id;

    /** Guards against recursive saves of related objects */
    private boolean alreadyInSave = false;
                                                                                                                                        
    /**
     * Get the ShopId
     *
     * @return int
     */
    public int getShopId()
    {
        return shop_id;
    }


    /**
     * Set the value of ShopId
     *
     * @param v new value
     */
    public void setShopId(int v)
        throws TorqueException
    {
        // Only a real change marks the object modified. The id is still pushed to the loaded
        // messages on every call, so their foreign key follows this shop's id.
        if (shop_id != v)
        {

            this.shop_id = v;
            setModified(true);
        }



        // update associated TbMessage
        if (collTbMessages != null)
        {
            // Only messages already held in memory are updated. Rows not yet fetched keep their
            // stored shop id.
            for (int i = 0; i < collTbMessages.size(); i++)
            {
                ((TbMessage) collTbMessages.get(i))
                        .setShopId(v);
            }
        }
    }


    /**
     * Get the ShopName
     *
     * @return String
     */
    public String getShopName()
    {
        return shop_name;
    }


    /**
     * Set the value of ShopName
     *
     * @param v new value
     */
    public void setShopName(String v)
    {
        // ObjectUtils.equals treats two nulls as equal, so setting null over null does not mark
        // the object modified.
        if (!ObjectUtils.equals(shop_name, v))
        {
            this.shop_name = v;
            setModified(true);
        }


    }


    /**
     * Get the CategoryCd
     *
     * @return String
     */
    public String getCategoryCd()
    {
        return category_cd;
    }


    /**
     * Set the value of CategoryCd
     *
     * @param v new value
     */
    public void setCategoryCd(String v) throws TorqueException
    {
        if (!ObjectUtils.equals(category_cd, v))
        {
            this.category_cd = v;
            setModified(true);
        }


        // Drops the cached category when its code no longer matches. The next getTbCategory() then
        // loads by the new code.
        if (aTbCategory != null && !ObjectUtils.equals(aTbCategory.getCategoryCd(), v))
        {
            aTbCategory = null;
        }

    }


    /**
     * Get the ShopTel
     *
     * @return String
     */
    public String getShopTel()
    {
        return shop_tel;
    }


    /**
     * Set the value of ShopTel
     *
     * @param v new value
     */
    public void setShopTel(String v)
    {
        if (!ObjectUtils.equals(shop_tel, v))
        {
            this.shop_tel = v;
            setModified(true);
        }


    }


    /**
     * Get the StationId
     *
     * @return Integer
     */
    public Integer getStationId()
    {
        return station_id;
    }


    /**
     * Set the value of StationId
     *
     * @param v new value
     */
    public void setStationId(Integer v) throws TorqueException
    {
        if (!ObjectUtils.equals(station_id, v))
        {
            this.station_id = v;
            setModified(true);
        }


        // Drops the cached station when its id no longer matches. The next getTbStation() then
        // loads by the new id.
        if (aTbStation != null && !ObjectUtils.equals(aTbStation.getStationId(), v))
        {
            aTbStation = null;
        }

    }

    
    private TbStation aTbStation;

    /**
     * Declares an association between this object and a TbStation object
     *
     * @param v TbStation
     * @throws TorqueException
     */
    public void setTbStation(TbStation v) throws TorqueException
    {
        if (v == null)
        {
            setStationId((Integer) null);
        }
        else
        {
            setStationId(v.getStationId());
        }
        // Assigned last, so the cache holds v whatever setStationId cleared.
        aTbStation = v;
    }


    /**
     * Returns the associated TbStation object.
     * If it was not retrieved before, the object is retrieved from the database.
     *
     * @return TbStation
     * @throws TorqueException
     */
    public TbStation getTbStation() throws TorqueException
    {
        // Loads lazily and only when a station id is set. A null id returns null without querying.
        // The result is cached until setStationId changes the id.
        if (aTbStation == null && !ObjectUtils.equals(this.station_id, null))
        {
            aTbStation = TbStationPeer.retrieveByPK(SimpleKey.keyFor(this.station_id));
        }
        return aTbStation;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>bar.setFooKey(foo.getPrimaryKey())</code>
     *
     * @param key ObjectKey
     * @throws TorqueException
     */
    public void setTbStationKey(ObjectKey key) throws TorqueException
    {

        // The key must be a NumberKey. Any other ObjectKey type throws ClassCastException.
        setStationId(new Integer(((NumberKey) key).intValue()));
    }

    
    private TbCategory aTbCategory;

    /**
     * Declares an association between this object and a TbCategory object
     *
     * @param v TbCategory
     * @throws TorqueException
     */
    public void setTbCategory(TbCategory v) throws TorqueException
    {
        if (v == null)
        {
            setCategoryCd((String) null);
        }
        else
        {
            setCategoryCd(v.getCategoryCd());
        }
        // Assigned last, so the cache holds v whatever setCategoryCd cleared.
        aTbCategory = v;
    }


    /**
     * Returns the associated TbCategory object.
     * If it was not retrieved before, the object is retrieved from the database.
     *
     * @return TbCategory
     * @throws TorqueException
     */
    public TbCategory getTbCategory() throws TorqueException
    {
        // Loads lazily and only when a category code is set. A null code returns null without
        // querying.
        if (aTbCategory == null && !ObjectUtils.equals(this.category_cd, null))
        {
            aTbCategory = TbCategoryPeer.retrieveByPK(SimpleKey.keyFor(this.category_cd));
        }
        return aTbCategory;
    }

    /**
     * Provides convenient way to set a relationship based on a
     * ObjectKey, for example
     * <code>bar.setFooKey(foo.getPrimaryKey())</code>
     *
     * @param key ObjectKey
     * @throws TorqueException
     */
    public void setTbCategoryKey(ObjectKey key) throws TorqueException
    {

        // The category code is the key's string form.
        setCategoryCd(key.toString());
    }

    /**
     * Collection to store aggregation of collTbMessages
     */
    protected List collTbMessages;

    /**
     * Temporary storage of collTbMessages to save a possible db hit in
     * the event objects are add to the collection, but the
     * complete collection is never requested.
     */
    protected void initTbMessages()
    {
        // Creates an empty list without querying, so adding messages costs no database hit. Once
        // non-null, getTbMessages() returns this list instead of loading.
        if (collTbMessages == null)
        {
            collTbMessages = new ArrayList();
        }
    }

    /**
     * Method called to associate a TbMessage object to this object
     * through the TbMessage foreign key attribute
     *
     * @param l TbMessage
     * @throws TorqueException
     */
    public void addTbMessage(TbMessage l) throws TorqueException
    {
        // For a saved shop with nothing cached, getTbMessages() queries first, so the new message
        // joins the stored ones. The message is then linked back to this shop.
        getTbMessages().add(l);
        l.setTbShop((TbShop) this);
    }

    private Criteria lastTbMessagesCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbMessages(new Criteria())
     *
     * @throws TorqueException
     */
    public List getTbMessages() throws TorqueException
    {
        // Loads only when nothing is cached. Later calls return the same list and do not query
        // again.
        if (collTbMessages == null)
        {
            collTbMessages = getTbMessages(new Criteria(10));
        }
            return collTbMessages;
    }

    /**
     * If this collection has already been initialized with
     * an identical criteria, it returns the collection.
     * Otherwise if this TbShop has previously
     * been saved, it will retrieve related TbMessages from storage.
     * If this TbShop is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getTbMessages(Criteria criteria) throws TorqueException
    {
        // A new shop has no stored row for messages to reference, so no query runs and the list
        // starts empty.
        if (collTbMessages == null)
        {
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                // The shop-id condition is added to the caller's Criteria, so the passed object is
                // changed by this call.
                criteria.add(TbMessagePeer.SHOP_ID, getShopId() );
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
                criteria.add(TbMessagePeer.SHOP_ID, getShopId());
                                if (!lastTbMessagesCriteria.equals(criteria))
                {
                    collTbMessages = TbMessagePeer.doSelect(criteria);
                }
            }
        }
        // Recorded even for a new shop. After saving, a later call compares against this criteria.
        lastTbMessagesCriteria = criteria;
        return collTbMessages;
    }
                    

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbMessages(new Criteria(),con).
     *
     * @throws TorqueException
     */
    public List getTbMessages(Connection con) throws TorqueException
    {
        if (collTbMessages == null)
        {
            collTbMessages = getTbMessages(new Criteria(10),con);
        }
            return collTbMessages;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbMessages(criteria,con). This should
     * ideally be used in preference of 
     * getTbMessages(Criteria criteria), so that a single Connection can 
     * be used instead of opening a new connection. The other implementation
     * uses the connection pool (JDBC2). Also with a new Connection
     * the criteria will not have any effect if this TbShop
     * is new.
     *
     * @throws TorqueException
     */
    public List getTbMessages(Criteria criteria, Connection con)
        throws TorqueException
    {
        if (collTbMessages == null)
        {
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                criteria.add(TbMessagePeer.SHOP_ID, getShopId() );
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
                criteria.add(TbMessagePeer.SHOP_ID, getShopId());
                                if (!lastTbMessagesCriteria.equals(criteria))
                {
                    collTbMessages = TbMessagePeer.doSelect(criteria, con);
                }
            }
        }
        lastTbMessagesCriteria = criteria;
        return collTbMessages;
    }


    /**
     * returns an id that differentiates this object from others
     * of its class.
     */
    public ObjectKey getPrimaryKey()
    {
        // The key is the int shop id. A shop whose id was never set has key 0, the int default.
        return SimpleKey.keyFor(getShopId());
    }

    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param pk ObjectKey
     * @throws TorqueException
     */
    public void setPrimaryKey(ObjectKey pk) throws TorqueException
    {
        // The key must be a NumberKey, as in setTbStationKey.
        setShopId(((NumberKey) pk).intValue());
    }

    public void setPrimaryKey(String pk) throws TorqueException
    {
        // "42" gives id 42. A non-numeric string such as "12a" throws NumberFormatException.
        setShopId(Integer.parseInt(pk));
    }


    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes.
     * It then fills all the association collections and sets the
     * related objects to isNew=true.
     */
    public TbShop copy() throws TorqueException
    {
        return copyInto(new TbShop());
    }

    /**
     * Copies the five fields, then deep-copies every message. For a saved shop, getTbMessages()
     * may query the database here. The copy is then marked new so that saving it inserts a row.
     */
    protected TbShop copyInto(TbShop copyObj)
        throws TorqueException
    {
        copyObj.setShopId(shop_id);
        copyObj.setShopName(shop_name);
        copyObj.setCategoryCd(category_cd);
        copyObj.setShopTel(shop_tel);
        copyObj.setStationId(station_id);



        List v = getTbMessages();
        for (int i = 0; i < v.size(); i++)
        {
            TbMessage obj = (TbMessage) v.get(i);
            copyObj.addTbMessage(obj.copy());
        }

        // store the default value instead of the database
        // generated value
        copyObj.setNew(true);
        // Reset after the messages were added. setShopId passes the new value to every held
        // message, so each copied message also gets shop id 0.
        copyObj.setShopId(0);
        return copyObj;
    }


    /**
     * returns peer instance associated with this om.
     *
     * @return TbShopPeer
     */
    public TbShopPeer getPeer()
    {
        return peer;
    }



    private static List fieldNames = null;

    /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
    public static synchronized List getFieldNames()
    {
        // Built once under the class lock. The returned list is read-only, and add() throws
        // UnsupportedOperationException. Its order matches the positions 0 to 4 of getByPosition.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("ShopId");
            fieldNames.add("ShopName");
            fieldNames.add("CategoryCd");
            fieldNames.add("ShopTel");
            fieldNames.add("StationId");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * Retrieves a field from the object by name passed in
     * as a String.  The String must be one of the Members
     * of the class.
     *
     * @param name member name
     * @return value
     */
    public Object getByName(String name)
    {
        // Names are matched case-sensitively. An unknown name returns null, which cannot be told
        // apart from a field whose value is null.
        if (name.equals("ShopId"))
        {
            // Boxed because the return type is Object.
            return new Integer(getShopId());
        }
        if (name.equals("ShopName"))
        {
            return getShopName();
        }
        if (name.equals("CategoryCd"))
        {
            return getCategoryCd();
        }
        if (name.equals("ShopTel"))
        {
            return getShopTel();
        }
        if (name.equals("StationId"))
        {
            return getStationId();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by Peer Column name.
     *
     * @param name peer column name
     * @return value
     */
    public Object getByPeerName(String name)
    {
        // Expects qualified column names such as "TB_SHOP.SHOP_ID".
        if (name.equals(TbShopPeer.SHOP_ID))
        {
            return new Integer(getShopId());
        }
        if (name.equals(TbShopPeer.SHOP_NAME))
        {
            return getShopName();
        }
        if (name.equals(TbShopPeer.CATEGORY_CD))
        {
            return getCategoryCd();
        }
        if (name.equals(TbShopPeer.SHOP_TEL))
        {
            return getShopTel();
        }
        if (name.equals(TbShopPeer.STATION_ID))
        {
            return getStationId();
        }
        return null;
    }

    /**
     * Retrieves a field from the object by position as specified
     * in the xml schema.  Zero-based.
     *
     * @param pos position in xml schema
     * @return value
     */
    public Object getByPosition(int pos)
    {
        // Positions 0 to 4 follow getFieldNames. Any other position returns null.
        if (pos == 0)
        {
            return new Integer(getShopId());
        }
        if (pos == 1)
        {
            return getShopName();
        }
        if (pos == 2)
        {
            return getCategoryCd();
        }
        if (pos == 3)
        {
            return getShopTel();
        }
        if (pos == 4)
        {
            return getStationId();
        }
        return null;
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.
     *
     * @throws Exception
     */
    public void save() throws Exception
    {
        // The database name comes from the map builder's database map.
        save(TbShopPeer.getMapBuilder().getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * meant to be used as a part of a transaction, otherwise use the save( )
     * method and the connection details will be handled internally
     *
     * @throws TorqueException
     */
    public void save(Connection con) throws TorqueException
    {
         // Stops a cycle: if saving a message leads back to this shop, the inner call returns at
         // once. The flag is reset in finally so that an exception cannot leave it stuck on.
         if (!alreadyInSave)
         {
            alreadyInSave = true;
            try
            {



                // If this object has been modified, then save it to the database.
                if (isModified())
                {
                    if (isNew())
                    {
                                            // TbShopPeer.doInsert also clears the new and modified
                                            // flags once the insert returns.
                                            TbShopPeer.doInsert((TbShop) this, con);
                        setNew(false);
                    }
                    else
                    {
                                            TbShopPeer.doUpdate((TbShop) this, con);
                    }
                }


                        // Messages are saved even when the shop itself is unmodified. They are
                        // saved after the shop insert, so the shop row exists first.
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

	/**
	 * Stores the object in the database.  If the object is new,
	 * it inserts it; otherwise an update is performed.
	 *
	 * @throws TorqueException
	 */
	public void save(String dbName) throws TorqueException
	{
		Connection con = null;
    	try
    	{
            // One transaction covers the shop and all of its held messages. Commit happens only if
            // every save returns. A TorqueException rolls back and is rethrown.
            con = Transaction.begin(dbName);
			   save(con);
			   Transaction.commit(con);
    	}
    	catch(TorqueException e)
    	{
 			   Transaction.safeRollback(con);
 		  	   throw e;
    	}
	}


}
