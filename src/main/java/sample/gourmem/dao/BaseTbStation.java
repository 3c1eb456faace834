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
 * extended all references should be to TbStation
 */
public abstract class BaseTbStation
    extends BaseObject
{
    /** The Peer class */
    private static final TbStationPeer peer =
        new TbStationPeer();

        
    /** The value for the stationId field */
    private Integer station_id;
      
    /** The value for the stationName field */
    private String station_name;
      
    /** The value for the lineName field */
    private String line_name;
      
    /** Collection to store aggregation of collTbShops */
    protected List collTbShops;

    /** Collection to store aggregation of collTbMembers */
    protected List collTbMembers;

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
    
                  // Only a real change sets the modified flag, so assigning the same value (null
                  // to null included) lets save() skip the UPDATE.
                  if (!ObjectUtils.equals(this.station_id, v))
              {
            this.station_id = v;
            setModified(true);
        }
    
                                          
                // The new id is pushed into every TbShop already loaded, even when the id did not
                // change. Lists not loaded yet are untouched and are later queried with the new
                // id.
                if (collTbShops != null)
        {
            for (int i = 0; i < collTbShops.size(); i++)
            {
                ((TbShop) collTbShops.get(i))
                    .setStationId(v);
            }
        }
                                                  
                // The new id is pushed into every TbMember already loaded, in the same way as for
                // shops.
                if (collTbMembers != null)
        {
            for (int i = 0; i < collTbMembers.size(); i++)
            {
                ((TbMember) collTbMembers.get(i))
                    .setStationId(v);
            }
        }
              }
  
    /**
     * Get the StationName
     *
     * @return String
     */
    public String getStationName()
    {
        return station_name;
    }


    /**
     * Set the value of StationName
     *
     * @param v new value
     */
    public void setStationName(String v) 
    {
    
                  // An unchanged name leaves the modified flag as it was.
                  if (!ObjectUtils.equals(this.station_name, v))
              {
            this.station_name = v;
            setModified(true);
        }
    
          }
  
    /**
     * Get the LineName
     *
     * @return String
     */
    public String getLineName()
    {
        return line_name;
    }


    /**
     * Set the value of LineName
     *
     * @param v new value
     */
    public void setLineName(String v) 
    {
    
                  // An unchanged line name leaves the modified flag as it was.
                  if (!ObjectUtils.equals(this.line_name, v))
              {
            this.line_name = v;
            setModified(true);
        }
    
          }
  

        
            
    /**
     * Temporary storage of collTbShops to save a possible db hit in
     * the event objects are add to the collection, but the
     * complete collection is never requested.
     */
    protected void initTbShops()
    {
        // This creates an empty list without a query. Later getTbShops() calls then return this
        // list instead of reading the table.
        if (collTbShops == null)
        {
            collTbShops = new ArrayList();
        }
    }

    /**
     * Method called to associate a TbShop object to this object
     * through the TbShop foreign key attribute
     *
     * @param l TbShop
     * @throws TorqueException
     */
    public void addTbShop(TbShop l) throws TorqueException
    {
        // Going through getTbShops() first loads the existing shops of a saved station. The new
        // shop is then appended to them rather than to an empty list.
        getTbShops().add(l);
        l.setTbStation((TbStation) this);
    }
    /**
     * This holds the criteria of the last shop lookup. The next getTbShops(Criteria) call compares
     * against it to decide whether to query again.
     */
    private Criteria lastTbShopsCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbShops(new Criteria())
     *
     * @throws TorqueException
     */
    public List getTbShops() throws TorqueException
    {
                // The list is read only once. After that the cached list is returned even if rows
                // changed in the table.
                if (collTbShops == null)
        {
            collTbShops = getTbShops(new Criteria(10));
        }
        return collTbShops;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this TbStation has previously
     * been saved, it will retrieve related TbShops from storage.
     * If this TbStation is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getTbShops(Criteria criteria) throws TorqueException
    {
                if (collTbShops == null)
        {
            // A new station has no row yet, so no query runs and an empty list is cached.
            if (isNew())
            {
               collTbShops = new ArrayList();
            }
            else
            {
                       // The station filter is added to the caller's own Criteria object, so the
                       // argument is changed by this call.
                       criteria.add(TbShopPeer.STATION_ID, getStationId() );
                       collTbShops = TbShopPeer.doSelect(criteria);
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
                

                           criteria.add(TbShopPeer.STATION_ID, getStationId());
                           if (!lastTbShopsCriteria.equals(criteria))
                {
                    collTbShops = TbShopPeer.doSelect(criteria);
                }
            }
        }
        // The criteria is remembered even for a new station, where it was not used.
        lastTbShopsCriteria = criteria;

        return collTbShops;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbShops(new Criteria(),conn).
     *
     * @param conn
     * @throws TorqueException
     */
    public List getTbShops(Connection conn) throws TorqueException
    {
                // This works like getTbShops(), but the first load runs on the given connection.
                if (collTbShops == null)
        {
            collTbShops = getTbShops(new Criteria(10), conn);
        }
        return collTbShops;
    }
    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this TbStation has previously
     * been saved, it will retrieve related TbShops from storage.
     * If this TbStation is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @param conn
     * @throws TorqueException
     */
    public List getTbShops(Criteria criteria, Connection conn)
         throws TorqueException
    {
                if (collTbShops == null)
        {
            if (isNew())
            {
               collTbShops = new ArrayList();
            }
            else
            {
                       // The select runs on the caller's connection, so it sees that connection's
                       // uncommitted work.
                       criteria.add(TbShopPeer.STATION_ID, getStationId() );
                       collTbShops = TbShopPeer.doSelect(criteria, conn);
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
                

                           criteria.add(TbShopPeer.STATION_ID, getStationId());
                           if (!lastTbShopsCriteria.equals(criteria))
                {
                    collTbShops = TbShopPeer.doSelect(criteria, conn);
                }
            }
        }
        lastTbShopsCriteria = criteria;

        return collTbShops;
    }
            
    /**
     * Temporary storage of collTbMembers to save a possible db hit in
     * the event objects are add to the collection, but the
     * complete collection is never requested.
     */
    protected void initTbMembers()
    {
        // This creates an empty member list without a query, in the same way as initTbShops().
        if (collTbMembers == null)
        {
            collTbMembers = new ArrayList();
        }
    }

    /**
     * Method called to associate a TbMember object to this object
     * through the TbMember foreign key attribute
     *
     * @param l TbMember
     * @throws TorqueException
     */
    public void addTbMember(TbMember l) throws TorqueException
    {
        // Existing members of a saved station are loaded before the new one is appended.
        getTbMembers().add(l);
        l.setTbStation((TbStation) this);
    }
    /**
     * This holds the criteria of the last member lookup, used to decide whether to query again.
     */
    private Criteria lastTbMembersCriteria = null;

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbMembers(new Criteria())
     *
     * @throws TorqueException
     */
    public List getTbMembers() throws TorqueException
    {
                // The list is read only once, then the cached list is returned.
                if (collTbMembers == null)
        {
            collTbMembers = getTbMembers(new Criteria(10));
        }
        return collTbMembers;
    }

    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this TbStation has previously
     * been saved, it will retrieve related TbMembers from storage.
     * If this TbStation is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @throws TorqueException
     */
    public List getTbMembers(Criteria criteria) throws TorqueException
    {
                if (collTbMembers == null)
        {
            // A new station gets an empty list and no query.
            if (isNew())
            {
               collTbMembers = new ArrayList();
            }
            else
            {
                       // The station filter is added to the caller's Criteria object.
                       criteria.add(TbMemberPeer.STATION_ID, getStationId() );
                       collTbMembers = TbMemberPeer.doSelect(criteria);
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
                

                           criteria.add(TbMemberPeer.STATION_ID, getStationId());
                           if (!lastTbMembersCriteria.equals(criteria))
                {
                    collTbMembers = TbMemberPeer.doSelect(criteria);
                }
            }
        }
        lastTbMembersCriteria = criteria;

        return collTbMembers;
    }

    /**
     * If this collection has already been initialized, returns
     * the collection. Otherwise returns the results of
     * getTbMembers(new Criteria(),conn).
     *
     * @param conn
     * @throws TorqueException
     */
    public List getTbMembers(Connection conn) throws TorqueException
    {
                // This works like getTbMembers(), but the first load runs on the given connection.
                if (collTbMembers == null)
        {
            collTbMembers = getTbMembers(new Criteria(10), conn);
        }
        return collTbMembers;
    }
    /**
     * If this collection has already been initialized with
     * an identical Criteria, returns the collection.
     * Otherwise if this TbStation has previously
     * been saved, it will retrieve related TbMembers from storage.
     * If this TbStation is new, it will return
     * an empty collection or the current collection, the criteria
     * is ignored on a new object.
     *
     * @param conn
     * @throws TorqueException
     */
    public List getTbMembers(Criteria criteria, Connection conn)
         throws TorqueException
    {
                if (collTbMembers == null)
        {
            if (isNew())
            {
               collTbMembers = new ArrayList();
            }
            else
            {
                       // The select runs on the caller's connection and filter.
                       criteria.add(TbMemberPeer.STATION_ID, getStationId() );
                       collTbMembers = TbMemberPeer.doSelect(criteria, conn);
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
                

                           criteria.add(TbMemberPeer.STATION_ID, getStationId());
                           if (!lastTbMembersCriteria.equals(criteria))
                {
                    collTbMembers = TbMemberPeer.doSelect(criteria, conn);
                }
            }
        }
        lastTbMembersCriteria = criteria;

        return collTbMembers;
    }
            

    
                  
      
    
            /**
             * The list is built once and then shared by all callers.
             */
            private static List fieldNames = null;
        /**
     * Generate a list of field names.
     *
     * @return a list of field names
     */
        public static synchronized List getFieldNames() {
                if (fieldNames == null) {
                        fieldNames = new ArrayList();
                                          fieldNames.add("StationId");
                                          fieldNames.add("StationName");
                                          fieldNames.add("LineName");
                                      // The list is wrapped read-only so callers cannot alter the
                                      // shared instance.
                                      fieldNames = Collections.unmodifiableList(fieldNames);
                    }
                return fieldNames;
        }
          
    /**
     * Retrieves a field from the object by name passed in
     * as a String.  The name must match one of the field names
     * exactly, e.g. StationId.
     *
     * @param name field name
     * @return Object value
     */
    public Object getByName(String name)
    {
                // Names match case-sensitively. An unknown name returns null, the same result as a
                // field whose value is null.
                if (name.equals("StationId")) {
                return getStationId();
              }
                  if (name.equals("StationName")) {
                return getStationName();
              }
                  if (name.equals("LineName")) {
                return getLineName();
              }
              
          return null;
    }

    /**
     * This is the same lookup keyed by qualified column name, e.g. "TB_STATION.STATION_ID".
     * Unknown names give null.
     */
    public Object getByPeerName(String name)
    {
                if (name.equals(TbStationPeer.STATION_ID)) {
                return getStationId();
              }
                  if (name.equals(TbStationPeer.STATION_NAME)) {
                return getStationName();
              }
                  if (name.equals(TbStationPeer.LINE_NAME)) {
                return getLineName();
              }
              
          return null;
    }

    /**
     * Retrieves a field from the object by Position as specified
     * in the xml schema.  Zero-based.
     *
     * @param pos field position
     * @return Object value
     */
    public Object getByPosition(int pos)
    {
                // Positions follow getFieldNames(): 0 is the id, 1 the name, 2 the line. Any other
                // position gives null.
                if (pos == 0) {
                return getStationId();
              }
                  if (pos == 1) {
                return getStationName();
              }
                  if (pos == 2) {
                return getLineName();
              }
              
              
          return null;
    }


    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * meant to be used as an "upsert" to make it easier to work
     * within JSPs.  This method is not transactional, as it may make
     * multiple calls to the database if nested tables are involved.
     *
     * @throws Exception Torque exception
     */
    public void save() throws Exception
    {
        save(TbStationPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * meant to be used as an "upsert" to make it easier to work
     * within JSPs.  This method is transactional.
     *
     * @param dbName Torque database name
     * @throws TorqueException Torque exception
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // The row and all loaded children are written in one transaction. A TorqueException
            // rolls all of it back and is rethrown.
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


    // flag to prevent endless save loop, if this object is referenced
    // by another object which falls in this transaction.
    private boolean alreadyInSave = false;
    /**
     * Stores the object in the database.  If the object is new,
     * it inserts it; otherwise an update is performed.  This method is
     * meant to be used as an "upsert" to make it easier to work
     * within JSPs.  This method is not transactional, and the caller is
     * responsible for passing in a valid connection.
     *
     * @param con the connection to use
     * @throws TorqueException Torque exception
     */
    public void save(Connection con) throws TorqueException
    {
        // This guards against re-entry. A child saving back to this station during the same save
        // finds the flag set and returns at once, which ends the cycle.
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {


                // If this object has been modified, then save it to the database.
                if (isModified())
                {
                // doInsert also clears the new and modified flags, so the next save() updates, and
                // only if a setter changed something.
                if (isNew())
                {
                    TbStationPeer.doInsert((TbStation) this, con);
                                  setNew(false);
                } else {
                    TbStationPeer.doUpdate((TbStation) this, con);
                }
            }
          
                    // Children are saved after the station row exists, so their station id refers
                    // to a stored row.
                    if (collTbShops != null)
            {
                for (int i = 0; i < collTbShops.size(); i++)
                {
                    ((TbShop) collTbShops.get(i)).save(con);
                }
            }
                                      
                    if (collTbMembers != null)
            {
                for (int i = 0; i < collTbMembers.size(); i++)
                {
                    ((TbMember) collTbMembers.get(i)).save(con);
                }
            }
            }
            finally
            {
                // The flag is cleared in finally, so a failed save does not make later saves
                // silently do nothing.
                alreadyInSave = false;
            }
        }
    }


                                                        
    /**
     * Set the PrimaryKey using ObjectKey.
     *
     * @param key ObjectKey
     */
    public void setPrimaryKey(ObjectKey key) throws TorqueException
    {
        // The key must be a NumberKey; any other ObjectKey type fails with ClassCastException.
        setStationId(((NumberKey) key).intValue());
    }


    /**
     * Set the PrimaryKey using a String.
     *
     * @param key
     */
    public void setPrimaryKey(String key) throws TorqueException
    {
        // The string must be a decimal integer, otherwise NumberFormatException is thrown.
        setStationId(new Integer(key));
    }


    /**
     * returns an ObjectKey that will be used for table relations
     * to identify this object uniquely in the database.
     *
     * @return ObjectKey
     */
    public ObjectKey getPrimaryKey()
    {
        return SimpleKey.keyFor(getStationId());
    }

 
    /**
     * Makes a copy of this object.
     * It creates a new object filling in the simple attributes.
     * It then fills all the association collections and sets the
     * related objects to isNew=true.
     */
    public TbStation copy() throws TorqueException
    {
        return copyInto(new TbStation());
    }
  
    protected TbStation copyInto(TbStation copyObj) throws TorqueException
    {
          copyObj.setStationId(station_id);
          copyObj.setStationName(station_name);
          copyObj.setLineName(line_name);
  

                                                      
                                              
        // getTbShops() loads the children of a saved station if they are not cached yet, so
        // copying can run queries.
        List vTbShops = getTbShops();
        for (int i = 0; i < vTbShops.size(); i++)
        {
            TbShop obj = (TbShop) vTbShops.get(i);
            copyObj.addTbShop(obj.copy());
        }
                                              
        // Members are copied the same way, which may also load them first.
        List vTbMembers = getTbMembers();
        for (int i = 0; i < vTbMembers.size(); i++)
        {
            TbMember obj = (TbMember) vTbMembers.get(i);
            copyObj.addTbMember(obj.copy());
        }
          
        // The copy is inserted, not updated, on its next save.
        copyObj.setNew(true);
                    // Clearing the id after children are attached also clears the station id of
                    // every copied shop and member, through setStationId.
                    copyObj.setStationId((Integer) null);
                              
        return copyObj;
    }

            
    /**
     * returns peer instance associated with this om.
     * @return TbStationPeer
     */
    public TbStationPeer getPeer()
    {
        return peer;
    }



}
