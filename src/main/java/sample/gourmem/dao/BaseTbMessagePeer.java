package sample.gourmem.dao;

import com.workingdogs.village.DataSetException;
import com.workingdogs.village.QueryDataSet;
import com.workingdogs.village.Record;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.torque.Torque;
import org.apache.torque.TorqueException;
import org.apache.torque.map.MapBuilder;
import org.apache.torque.map.TableMap;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.BasePeer;
import org.apache.torque.util.Criteria;

public abstract class BaseTbMessagePeer extends BasePeer
{

		/** the default database for this class */
    public static final String DATABASE_NAME = "gourmem";
		/** The table name for this class */
    public static final String TABLE_NAME = "TB_MESSAGE";
        /**
     * the column name for the MESSAGE_ID field
     */
    public static final String MESSAGE_ID;
        /**
     * the column name for the SHOP_ID field
     */
    public static final String SHOP_ID;
        /**
     * the column name for the MEM_EMAIL field
     */
    public static final String MEM_EMAIL;
        /**
     * the column name for the RATING field
     */
    public static final String RATING;
        /**
     * the column name for the MESSAGE_BODY field
     */
    public static final String MESSAGE_BODY;
        /**
     * the column name for the PURPOSE_CD field
     */
    public static final String PURPOSE_CD;
        /**
     * the column name for the WRITTEN_DATE field
     */
    public static final String WRITTEN_DATE;

  /** number of columns in this table */
  public static final int numColumns = 7;
  /** A class that can be returned by this peer. */
  protected static final String CLASSNAME_DEFAULT = 
          "sample.gourmem.dao.TbMessage";
  /** A class that can be returned by this peer. */
  protected static final Class CLASS_DEFAULT;

        static
    {
                // Names are qualified as TABLE.COLUMN because they are used as Criteria keys and
                // in joins across tables.
                MESSAGE_ID = "TB_MESSAGE.MESSAGE_ID";
                SHOP_ID = "TB_MESSAGE.SHOP_ID";
                MEM_EMAIL = "TB_MESSAGE.MEM_EMAIL";
                RATING = "TB_MESSAGE.RATING";
                MESSAGE_BODY = "TB_MESSAGE.MESSAGE_BODY";
                PURPOSE_CD = "TB_MESSAGE.PURPOSE_CD";
                WRITTEN_DATE = "TB_MESSAGE.WRITTEN_DATE";
        // If Torque is already running, the map is built now. Otherwise the builder is registered
        // so it can be built once Torque starts.
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                // A map build failure is only logged, so the class still loads.
                BasePeer.category.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("sample.gourmem.dao.map.TbMessageMapBuilder");
        }
        // CLASS_DEFAULT stays null if loading fails with a throwable that is not an Error.
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
        }


  public static MapBuilder getMapBuilder()
          throws TorqueException
  {
    return BasePeer.getMapBuilder("sample.gourmem.dao.map.TbMessageMapBuilder");
  }

    /**
     * Loads the named class. Failures are logged; Errors are rethrown,
     * any other failure yields null.
     */
    private static Class initClass(String className)
    {
        Class c = null;
        try
        {
            c = Class.forName(className);
        }
                catch (Throwable t)
        {
            BasePeer.category.error("A FATAL ERROR has occurred which should "
                    + "not have happened under any circumstance.  Please notify "
                    + "the Turbine developers <turbine-dev@jakarta.apache.org> "
                    + "and give as many details as possible (including the error"
                    + " stack trace).", t);
            if (t instanceof Error)
            {
                // Errors are rethrown with the stack trace refilled at this point. Any other
                // throwable falls through to return null.
                throw (Error)t.fillInStackTrace();
            }
        }
        return c;
    }

  /**
   * Creates the objects from a JDBC result set.
   *
   * @param results resultset to use.
   * @return The list of objects.
   * @throws org.apache.torque.TorqueException
   */
  public static List resultSet2Objects(ResultSet results)
      throws TorqueException
  {
    try
    {
      QueryDataSet qds = null;
      List rows = null;
      try
      {
        // The rows are copied out before the data set is closed. The finally block closes it even
        // if reading fails.
        qds = new QueryDataSet(results);
        rows = BasePeer.getSelectResults(qds);
      }
      finally
      {
        if (qds != null)
        {
          qds.close();
        }
      }
      return populateObjects(rows);
    }
    catch (SQLException e)
    {
      // SQL and Village failures both reach the caller as TorqueException.
      throw new TorqueException(e);
    }
    catch (DataSetException e)
    {
      throw new TorqueException(e);
    }
  }

	/**
	 * The returned ObjectKey from executing this method is the generated
	 * value of a primary key column or null if there is no such column in
	 * the table.
	 */
    public static ObjectKey doInsert(Criteria criteria)
      throws TorqueException
	{
    	return doInsert(criteria, null);
    }
    public static ObjectKey doInsert(Criteria criteria, Connection con)
      throws TorqueException
	{
      /** Set the correct dbName if it has not been overridden */
      // criteria.getDbName will return the same object if not set to
      // another value so == check is okay and faster
      if (criteria.getDbName() == Torque.getDefaultDB())
      {
        criteria.setDbName(DATABASE_NAME);
      }

      if (con == null)
      {
        // Without a caller connection, the call without one is used. With one, the caller keeps
        // ownership of it.
        return BasePeer.doInsert(criteria);
      }
      else
      {
        return BasePeer.doInsert(criteria, con);
      }
    }

    public static void addSelectColumns(Criteria criteria)
      throws TorqueException
    {

						    criteria.addSelectColumn(MESSAGE_ID);
						    criteria.addSelectColumn(SHOP_ID);
						    criteria.addSelectColumn(MEM_EMAIL);
						    criteria.addSelectColumn(RATING);
						    criteria.addSelectColumn(MESSAGE_BODY);
						    criteria.addSelectColumn(PURPOSE_CD);
						    criteria.addSelectColumn(WRITTEN_DATE);
				    			}

  /**
   * row2Object creates the object from a Village record
   *
   * @param row Village record to use.
   * @param offset Primary Key is at startcolumn + offset.
   * @param cls Class to create.
   * @return a Object of class cls.
   * @throws TorqueException
   */
  public static TbMessage row2Object(
      Record row,
      int offset,
      Class cls
      )
      throws TorqueException
  {
    try
    {

      // The class from getOMClass must have an accessible no-argument constructor and be a
      // TbMessage.
      TbMessage obj = (TbMessage) cls.newInstance();
      populateObject(row, offset, obj);
      // A row read from the database counts as persisted and unchanged, not as a pending insert.
      obj.setModified(false);
			      obj.setNew(false);
      return obj;

    }
    catch (InstantiationException e)
    {
      throw new TorqueException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new TorqueException(e);
    }
  }

  /**
   * Populates an object from a row.
   * 
   * @param row resultset row
   * @param offset offset
   * @param obj Populated object.
   * @throws org.apache.torque.TorqueException
   */
  public static void populateObject(
      Record row,
      int offset,
      TbMessage obj
      )
      throws TorqueException
  {

    try
    {

			      			// Offsets 0 to 6 must follow the order in which addSelectColumns adds
			      			// the columns. Reordering either side shifts every value into the
			      			// wrong setter.
			      			obj.setMessageId(row.getValue(offset + 0).asInt());
			      			obj.setShopId(row.getValue(offset + 1).asInt());
			      			obj.setMemEmail(row.getValue(offset + 2).asString());
			      			obj.setRating(row.getValue(offset + 3).asString());
			      			obj.setMessageBody(row.getValue(offset + 4).asString());
			      			// asIntegerObj keeps an SQL NULL as null here, while the asInt columns
			      			// above produce a primitive.
			      			obj.setPurposeCd(row.getValue(offset + 5).asIntegerObj());
			      			obj.setWrittenDate(row.getValue(offset + 6).asUtilDate());
					        }
    catch (DataSetException e)
    {
      throw new TorqueException(e);
    }
  }

    public static List doSelect(Criteria criteria)
      throws TorqueException
    {
      return populateObjects(doSelectVillageRecords(criteria));
    }

    public static List doSelect(Criteria criteria, Connection con)
      throws TorqueException
    {
      return populateObjects(doSelectVillageRecords(criteria, con));
    }

	/**
	 * Selects the records as village records.
	 *
	 * @param criteria object containing values used in where clause.
	 * @return List of selected records, contained within Village
	 *         records.  If you want objects here, use doSelect.
	 **/
	public static List doSelectVillageRecords(Criteria criteria)
		throws TorqueException
	{
		return doSelectVillageRecords(criteria, null);
	}

	/**
	 * Selects the records as village records.
	 *
	 * @param criteria object containing values used in where clause.
	 * @return List of selected records, contained within Village
	 *         records.  If you want objects here, use doSelect.
	 **/
	public static List doSelectVillageRecords(Criteria criteria,
			Connection con) throws TorqueException {
		// All seven columns are added only when the caller chose none. Custom select columns are
		// kept, but populateObjects still reads them as the TbMessage layout starting at column 1.
		if (criteria.getSelectColumns().size() == 0)
		{
			addSelectColumns(criteria);
		}

      /** Set the correct dbName if it has not been overridden */
      // criteria.getDbName will return the same object if not set to
      // another value so == check is okay and faster
      if (criteria.getDbName() == Torque.getDefaultDB())
      {
        criteria.setDbName(DATABASE_NAME);
      }

      if (con == null) {
          return BasePeer.doSelect(criteria);
      }
       return BasePeer.doSelect(criteria, con);
    }

  /**
   * Creates a List of data model objects from a List of database rows.
   *
   * <p>
   * Calls <code>row2Object</code> on each record in the list.
   *
   * @param records List containing potential rows to be converted
   * to objects.  The rows must be the result of a
   * call to criteria.getSelectColumns() (or return the same
   * information).
   * @throws TorqueException Any exceptions caught during processing
   *         will be rethrown wrapped into a TorqueException.
   */
   
  public static List populateObjects(List records)
      throws TorqueException
  {
    // The list is sized to the record count and keeps record order.
    List results = new ArrayList(records.size());
    for (int i=0; i <records.size(); i++)
    {
      Record row = (Record) records.get(i);
      // Every record is read from column 1, so each one must start with the seven TbMessage
      // columns. Calling through TbMessagePeer means static methods redeclared there take effect.
      results.add(TbMessagePeer.row2Object(row, 1,
        TbMessagePeer.getOMClass()));
    }
    return results;
  }

	/**
	 * The class that the Peer will make instances of.
	 */
  public static Class getOMClass()
      throws TorqueException
  {
    return CLASS_DEFAULT;
  }

	public static void doUpdate(Criteria criteria)
		throws TorqueException
	{
		doUpdate(criteria, (Connection) null);
	}

	public static void doUpdate(Criteria criteria, Connection con)
		throws TorqueException
	{
		// Criteria for the WHERE side of the update, built with DATABASE_NAME and an initial
		// capacity of 2.
		Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);

		// The key moves out of the caller's criteria into the WHERE criteria, so MESSAGE_ID is
		// matched on but never written in the SET list. The caller's criteria comes back without
		// its MESSAGE_ID entry.
		selectCriteria.put(MESSAGE_ID, criteria.remove(MESSAGE_ID));
				
		
		/** Set the correct dbName if it has not been overridden */
		// criteria.getDbName will return the same object if not set to
		// another value so == check is okay and faster
		if (criteria.getDbName() == Torque.getDefaultDB())
		{
			criteria.setDbName(DATABASE_NAME);
		}
		
		if (con == null)
		{
			BasePeer.doUpdate(selectCriteria, criteria);
		}
		else
		{
			BasePeer.doUpdate(selectCriteria, criteria, con);
		}
	}

	public static void doDelete(Criteria criteria)
		throws TorqueException
	{
		doDelete(criteria, null);
	}

	public static void doDelete(Criteria criteria, Connection con)
		throws TorqueException
	{
		/** Set the correct dbName if it has not been overridden */
		// criteria.getDbName will return the same object if not set to
		// another value so == check is okay and faster
		if (criteria.getDbName() == Torque.getDefaultDB())
		{
			criteria.setDbName(DATABASE_NAME);
		}
		
		if (con == null)
		{
			BasePeer.doDelete(criteria);
		}
		else
		{
			BasePeer.doDelete(criteria, con);
		}
	}

	public static List doSelect(TbMessage obj)
		throws TorqueException
	{
		return doSelect(buildCriteria(obj));
	}

	public static void doInsert(TbMessage obj)
		throws TorqueException
	{
		// The key returned by doInsert is not copied into obj. Only the new and modified flags
		// change.
		doInsert(buildCriteria(obj));
		obj.setNew(false);
			      obj.setModified(false);
			      	}
		
	public static void doUpdate(TbMessage obj)
		throws TorqueException
	{
		// The key in the built criteria becomes the WHERE clause through doUpdate(Criteria).
		doUpdate(buildCriteria(obj));
			      obj.setModified(false);
			      	}
		
	public static void doDelete(TbMessage obj)
		throws TorqueException
	{
		doDelete(buildCriteria(obj));
	}

	public static void doInsert(TbMessage obj, Connection con)
		throws TorqueException
	{
		doInsert(buildCriteria(obj), con);
		obj.setNew(false);
			      obj.setModified(false);
			      	}
		
	public static void doUpdate(TbMessage obj, Connection con)
		throws TorqueException
	{
		doUpdate(buildCriteria(obj), con);
					      obj.setModified(false);
					      	}
		
	public static void doDelete(TbMessage obj, Connection con)
		throws TorqueException
	{
		doDelete(buildCriteria(obj), con);
	}

	public static void doDelete(ObjectKey pk)
		throws TorqueException
	{
		doDelete(pk, null);
	}

	public static void doDelete(ObjectKey pk, Connection con)
		throws TorqueException
	{
									
		doDelete(buildCriteria(pk), con);
	}

	public static Criteria buildCriteria(ObjectKey pk)
	{
		// No database name is set here. The peer methods this is passed to replace the default
		// name with DATABASE_NAME.
		Criteria criteria = new Criteria();
									criteria.add(MESSAGE_ID, pk);
												return criteria;
	}

	public static Criteria buildCriteria(TbMessage obj)
	{
		// Every column is included, the key too. doSelect(obj) and doDelete(obj) therefore match
		// rows equal to obj in all seven columns.
		Criteria criteria = new Criteria(DATABASE_NAME);
							      		      		criteria.add(MESSAGE_ID, obj.getMessageId());
					      		      		criteria.add(SHOP_ID, obj.getShopId());
					      		      		criteria.add(MEM_EMAIL, obj.getMemEmail());
					      		      		criteria.add(RATING, obj.getRating());
					      		      		criteria.add(MESSAGE_BODY, obj.getMessageBody());
					      		      		criteria.add(PURPOSE_CD, obj.getPurposeCd());
					      		      		criteria.add(WRITTEN_DATE, obj.getWrittenDate());
					      		return criteria;
	}
	/**
	 * Retrieve an object using using pk values.
	 */
	public static TbMessage retrieveByPK(
			int pk
		)
		throws TorqueException
	{
		return retrieveByPK(SimpleKey.keyFor(pk));
	}

	public static TbMessage retrieveByPK(ObjectKey pk)
		throws TorqueException
	{
		Connection db = null; 
		TbMessage retVal = null;
		try
		{
			// This overload owns its connection, and the finally block closes it even when the
			// select throws.
			db = Torque.getConnection(DATABASE_NAME);
			retVal = retrieveByPK(pk, db);
		}
		finally
		{
			Torque.closeConnection(db);
		}
        return retVal;
    }       

	public static TbMessage retrieveByPK(ObjectKey pk, Connection con)
		throws TorqueException
	{
		Criteria criteria = buildCriteria(pk);
		List v = doSelect(criteria, con);
		// Both zero rows and more than one row are rejected.
		if(v.size() != 1)
		{
			throw new TorqueException("Failed to select one and only one row.");
		}
		else
		{
			return (TbMessage)v.get(0);
		}
	}

	public static List retrieveByPKs(List pks)
		throws TorqueException
	{
		Connection db = null; 
		List retVal = null;
		try
		{
			// Owns and closes its own connection, like retrieveByPK(ObjectKey).
			db = Torque.getConnection(DATABASE_NAME);
			retVal = retrieveByPKs(pks, db);
		}
		finally
		{
			Torque.closeConnection(db);
		}
		return retVal;
	}

	public static List retrieveByPKs(List pks, Connection dbcon)
		throws TorqueException
	{
		List objs = null;
		// A null or empty key list returns an empty list without querying, so no empty IN clause
		// is built.
		if (pks == null || pks.size() == 0)
		{
			objs = new LinkedList();
		}
		else
		{
			Criteria criteria = new Criteria();
						criteria.addIn(MESSAGE_ID,pks);
			objs = doSelect(criteria, dbcon);
		}
		return objs;
	}


    /**
     * selects a collection of TbMessage objects pre-filled with their
     * TbMember objects using the given Criteria.
     */
    protected static List doSelectJoinTbMember(Criteria c) throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
				TbMessagePeer.addSelectColumns(c);
				// Village record columns are 1-based. TbMessage fills columns 1 to 7, so the
				// joined table starts at numColumns + 1 = 8. This only holds while TbMessage
				// columns are added before the other table's.
				int offset = numColumns + 1;
				TbMemberPeer.addSelectColumns(c);

        
        // The join compares MEM_EMAIL on both tables.
        c.addJoin(TbMessagePeer.MEM_EMAIL, TbMemberPeer.MEM_EMAIL);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbMemberPeer.getOMClass();
    TbMember obj2 = TbMemberPeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            // Linear scan of earlier results for a related object with the same key, so rows that
            // share it end up in one instance's collection. The cost grows with the square of the
            // row count.
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbMember temp_obj2 = temp_obj1.getTbMember();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey())) 
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                // The first time a key is seen, this row's own related object is used and its
                // collection is started fresh.
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
            // Each row gives one TbMessage, so the result size always equals the row count.
            results.add(obj1);
        }
        return results;
    }

    /**
     * selects a collection of TbMessage objects pre-filled with their
     * TbPurpose objects using the given Criteria.
     */
    protected static List doSelectJoinTbPurpose(Criteria c) throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
				TbMessagePeer.addSelectColumns(c);
				int offset = numColumns + 1;
				TbPurposePeer.addSelectColumns(c);

        
        // The join compares PURPOSE_CD on both tables.
        c.addJoin(TbMessagePeer.PURPOSE_CD, TbPurposePeer.PURPOSE_CD);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbPurposePeer.getOMClass();
    TbPurpose obj2 = TbPurposePeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbPurpose temp_obj2 = temp_obj1.getTbPurpose();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey())) 
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * selects a collection of TbMessage objects pre-filled with their
     * TbShop objects using the given Criteria.
     */
    protected static List doSelectJoinTbShop(Criteria c) throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
				TbMessagePeer.addSelectColumns(c);
				int offset = numColumns + 1;
				TbShopPeer.addSelectColumns(c);

        
        // The join compares SHOP_ID on both tables.
        c.addJoin(TbMessagePeer.SHOP_ID, TbShopPeer.SHOP_ID);

        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbShopPeer.getOMClass();
    TbShop obj2 = TbShopPeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbShop temp_obj2 = temp_obj1.getTbShop();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey())) 
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * selects a collection of TbMessage objects pre-filled with all related objects except TbMember.
     *
     * @param c The where clause fields (used to limit the select.)
     */
    protected static List doSelectJoinAllExceptTbMember(Criteria c)
        throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
		// Column order here is TbMessage, TbPurpose, then TbShop, which the offsets below depend
		// on.
		addSelectColumns(c);
				int offset = numColumns + 1;
				TbPurposePeer.addSelectColumns(c);
				// The third table follows the second: offset2 = 8 + TbPurposePeer.numColumns. If
				// that were 3, the TbShop columns would start at 11.
				int offset2 = offset + TbPurposePeer.numColumns;
				TbShopPeer.addSelectColumns(c);

        // Execute the query
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbPurposePeer.getOMClass();
    TbPurpose obj2 = TbPurposePeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbPurpose temp_obj2 = temp_obj1.getTbPurpose();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
        
                omClass = TbShopPeer.getOMClass();
    TbShop obj3 = TbShopPeer.row2Object(row, offset2,
                omClass);
            // Reset for the second related table, which is grouped the same way as the first.
            newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbShop temp_obj3 = temp_obj1.getTbShop();
                if (temp_obj3.getPrimaryKey().equals(obj3.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj3.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj3.initTbMessages();
                obj3.addTbMessage(obj1);
            }
        
            results.add(obj1);
        }
        return results;
    }
    /**
     * selects a collection of TbMessage objects pre-filled with all related objects except TbPurpose.
     *
     * @param c The where clause fields (used to limit the select.)
     */
    protected static List doSelectJoinAllExceptTbPurpose(Criteria c)
        throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
		// Column order here is TbMessage, TbMember, then TbShop.
		addSelectColumns(c);
				int offset = numColumns + 1;
				TbMemberPeer.addSelectColumns(c);
				// Same layout as above, with TbMember filling the block between offset and
				// offset2.
				int offset2 = offset + TbMemberPeer.numColumns;
				TbShopPeer.addSelectColumns(c);

        // Execute the query
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbMemberPeer.getOMClass();
    TbMember obj2 = TbMemberPeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbMember temp_obj2 = temp_obj1.getTbMember();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
        
                omClass = TbShopPeer.getOMClass();
    TbShop obj3 = TbShopPeer.row2Object(row, offset2,
                omClass);
            newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbShop temp_obj3 = temp_obj1.getTbShop();
                if (temp_obj3.getPrimaryKey().equals(obj3.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj3.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj3.initTbMessages();
                obj3.addTbMessage(obj1);
            }
        
            results.add(obj1);
        }
        return results;
    }
    /**
     * selects a collection of TbMessage objects pre-filled with all related objects except TbShop.
     *
     * @param c The where clause fields (used to limit the select.)
     */
    protected static List doSelectJoinAllExceptTbShop(Criteria c)
        throws TorqueException
    {

		if (c.getDbName() == Torque.getDefaultDB())
		{
			c.setDbName(DATABASE_NAME);
		}
		// Column order here is TbMessage, TbMember, then TbPurpose.
		addSelectColumns(c);
				int offset = numColumns + 1;
				TbMemberPeer.addSelectColumns(c);
				// TbPurpose columns start right after the TbMember block.
				int offset2 = offset + TbMemberPeer.numColumns;
				TbPurposePeer.addSelectColumns(c);

        // Execute the query
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();

        for (int i=0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMessagePeer.getOMClass();
    TbMessage obj1 = TbMessagePeer.row2Object(row, 1,
                omClass);
                omClass = TbMemberPeer.getOMClass();
    TbMember obj2 = TbMemberPeer.row2Object(row, offset,
                omClass);
            boolean newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbMember temp_obj2 = temp_obj1.getTbMember();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj2.initTbMessages();
                obj2.addTbMessage(obj1);
            }
        
                omClass = TbPurposePeer.getOMClass();
    TbPurpose obj3 = TbPurposePeer.row2Object(row, offset2,
                omClass);
            newObject = true;
            for (int j=0; j < results.size(); j++)
            {
                TbMessage temp_obj1 = (TbMessage) results.get(j);
                TbPurpose temp_obj3 = temp_obj1.getTbPurpose();
                if (temp_obj3.getPrimaryKey().equals(obj3.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj3.addTbMessage(obj1);
                    break;
                }
            }
            if (newObject)
            {
                obj3.initTbMessages();
                obj3.addTbMessage(obj1);
            }
        
            results.add(obj1);
        }
        return results;
    }
				/**
	 * Retrieves the TableMap related to this Peer.
	 */
	protected static TableMap getTableMap() throws TorqueException
	{
			// Looks up this table's map in the named database, not the default one.
			return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
	}
	    }
