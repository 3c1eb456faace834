/*
 * Maps rows of the TB_MEMBER table in the gourmem database to TbMember objects and back, as static
 * Torque peer methods. Selects fill a Criteria with the six member columns, run it through
 * BasePeer, and turn each returned Village Record into a TbMember via populateObjects, row2Object
 * and populateObject, which all rely on one fixed column order. Inserts, updates and deletes build
 * a Criteria from a TbMember or a key, switch it to the gourmem database when it still names the
 * default one, and use the caller's Connection when one is given. The static block fills the
 * qualified column names and resolves the object class before any of these methods run.
 */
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

public abstract class BaseTbMemberPeer extends BasePeer
{
    public static final String DATABASE_NAME = "gourmem";

    public static final String TABLE_NAME = "TB_MEMBER";

    /**
     * Each column constant is the qualified form TABLE.COLUMN, for example "TB_MEMBER.MEM_EMAIL";
     * the values are assigned in the static block below.
     */
    public static final String MEM_EMAIL;

    public static final String MEM_NAME;

    public static final String MEM_AGE;

    public static final String SEX;

    public static final String STATION_ID;

    public static final String BLACK_FLG;

    /**
     * Number of member columns; the join query uses it to find where the joined station columns
     * begin.
     */
    public static final int numColumns = 6;

    protected static final String CLASSNAME_DEFAULT = "sample.gourmem.dao.TbMember";

    /**
     * Resolved once by initClass; stays null if the class could not be loaded and the failure was
     * not an Error.
     */
    protected static final Class CLASS_DEFAULT;

    static
    {
        MEM_EMAIL = TbMemberPeer.TABLE_NAME + '.' + "MEM_EMAIL";
        MEM_NAME = TbMemberPeer.TABLE_NAME + '.' + "MEM_NAME";
        MEM_AGE = TbMemberPeer.TABLE_NAME + '.' + "MEM_AGE";
        SEX = TbMemberPeer.TABLE_NAME + '.' + "SEX";
        STATION_ID = TbMemberPeer.TABLE_NAME + '.' + "STATION_ID";
        BLACK_FLG = TbMemberPeer.TABLE_NAME + '.' + "BLACK_FLG";

        // When Torque is already initialized the map builder is built right away; otherwise only
        // its class name is registered so Torque can build it during initialization.
        if (Torque.isInit())
        {
            try
            {
                getMapBuilder();
            }
            catch (Exception e)
            {
                BasePeer.category.error("Could not initialize Peer", e);
            }
        }
        else
        {
            Torque.registerMapBuilder("sample.gourmem.dao.map.TbMemberMapBuilder");
        }
        CLASS_DEFAULT = initClass(CLASSNAME_DEFAULT);
    }

    public static MapBuilder getMapBuilder() throws TorqueException
    {
        return BasePeer.getMapBuilder("sample.gourmem.dao.map.TbMemberMapBuilder");
    }

    /**
     * Loads the class by name. Any failure is logged; Errors are rethrown, and any other Throwable
     * makes the method return null.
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
            BasePeer.category
                    .error(
                            "A FATAL ERROR has occurred which should not have happened under any circumstance.  Please notify the Turbine developers <turbine-dev@jakarta.apache.org> and give as many details as possible (including the error stack trace).",
                            t);
            if (t instanceof Error)
            {
                throw (Error) t.fillInStackTrace();
            }
        }
        return c;
    }

    /**
     * Reads the whole JDBC result set into Village records, then converts them through
     * populateObjects; SQL and data-set failures are wrapped in TorqueException.
     */
    public static List resultSet2Objects(ResultSet results) throws TorqueException
    {
        try
        {
            QueryDataSet qds = null;
            List rows = null;
            try
            {
                qds = new QueryDataSet(results);
                rows = BasePeer.getSelectResults(qds);
            }
            finally
            {
                // The data set is closed even when reading fails, and before the rows are
                // converted.
                if (qds != null)
                    qds.close();
            }
            return populateObjects(rows);
        }
        catch (SQLException e)
        {
            throw new TorqueException(e);
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    public static ObjectKey doInsert(Criteria criteria) throws TorqueException
    {
        return doInsert(criteria, (Connection) null);
    }

    public static ObjectKey doInsert(Criteria criteria, Connection con) throws TorqueException
    {
        // The name is compared by reference, so only a criteria still holding the default
        // database's own name object is switched to gourmem.
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            return BasePeer.doInsert(criteria);
        }
        else
        {
            return BasePeer.doInsert(criteria, con);
        }
    }

    /**
     * The order added here is the order populateObject reads the values in, so the two must change
     * together.
     */
    public static void addSelectColumns(Criteria criteria) throws TorqueException
    {
        criteria.addSelectColumn(TbMemberPeer.MEM_EMAIL);
        criteria.addSelectColumn(TbMemberPeer.MEM_NAME);
        criteria.addSelectColumn(TbMemberPeer.MEM_AGE);
        criteria.addSelectColumn(TbMemberPeer.SEX);
        criteria.addSelectColumn(TbMemberPeer.STATION_ID);
        criteria.addSelectColumn(TbMemberPeer.BLACK_FLG);
    }

    /**
     * The new object reflects a stored row, so it is marked neither modified nor new; a later save
     * therefore does nothing until a setter changes a value.
     */
    public static TbMember row2Object(Record row, int offset, Class cls) throws TorqueException
    {
        try
        {
            TbMember obj = (TbMember) cls.newInstance();
            populateObject(row, offset, obj);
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

    public static void populateObject(Record row, int offset, TbMember obj) throws TorqueException
    {
        try
        {
            // Values are read at offset, offset+1 up to offset+5 in the same order as
            // addSelectColumns. STATION_ID is read as an Integer object so a SQL null stays null,
            // while MEM_AGE is read as a primitive int.
            obj.setMemEmail(row.getValue(offset + 0).asString());
            obj.setMemName(row.getValue(offset + 1).asString());
            obj.setMemAge(row.getValue(offset + 2).asInt());
            obj.setSex(row.getValue(offset + 3).asString());
            obj.setStationId(row.getValue(offset + 4).asIntegerObj());
            obj.setBlackFlg(row.getValue(offset + 5).asString());
        }
        catch (DataSetException e)
        {
            throw new TorqueException(e);
        }
    }

    public static List doSelect(Criteria criteria) throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria));
    }

    public static List doSelect(Criteria criteria, Connection con) throws TorqueException
    {
        return populateObjects(doSelectVillageRecords(criteria, con));
    }

    public static List doSelectVillageRecords(Criteria criteria) throws TorqueException
    {
        return doSelectVillageRecords(criteria, (Connection) null);
    }

    public static List doSelectVillageRecords(Criteria criteria, Connection con)
            throws TorqueException
    {
        // Default member columns are added only when the caller chose none, so a criteria with its
        // own select columns is run unchanged.
        if (criteria.getSelectColumns().size() == 0)
        {
            addSelectColumns(criteria);
        }
        if (criteria.getDbName() == Torque.getDefaultDB())
        {
            criteria.setDbName(DATABASE_NAME);
        }
        if (con == null)
        {
            return BasePeer.doSelect(criteria);
        }
        else
        {
            return BasePeer.doSelect(criteria, con);
        }
    }

    public static List populateObjects(List records) throws TorqueException
    {
        List results = new ArrayList(records.size());
        for (int i = 0; i < records.size(); i++)
        {
            Record row = (Record) records.get(i);
            // Offset 1 because Village record columns are numbered from 1.
            results.add(TbMemberPeer.row2Object(row, 1, TbMemberPeer.getOMClass()));
        }
        return results;
    }

    public static Class getOMClass() throws TorqueException
    {
        return CLASS_DEFAULT;
    }

    public static void doUpdate(Criteria criteria) throws TorqueException
    {
        doUpdate(criteria, (Connection) null);
    }

    /**
     * The MEM_EMAIL entry is removed from the update values and placed in a separate criteria, so
     * the key becomes the WHERE condition and is not itself written as a new value.
     */
    public static void doUpdate(Criteria criteria, Connection con) throws TorqueException
    {
        Criteria selectCriteria = new Criteria(DATABASE_NAME, 2);
        selectCriteria.put(TbMemberPeer.MEM_EMAIL, criteria.remove(TbMemberPeer.MEM_EMAIL));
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

    public static void doDelete(Criteria criteria) throws TorqueException
    {
        doDelete(criteria, (Connection) null);
    }

    public static void doDelete(Criteria criteria, Connection con) throws TorqueException
    {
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

    public static List doSelect(TbMember obj) throws TorqueException
    {
        return doSelect(buildCriteria(obj));
    }

    /**
     * The new and modified flags are cleared only after the insert returns; if it throws they stay
     * as they were.
     */
    public static void doInsert(TbMember obj) throws TorqueException
    {
        doInsert(buildCriteria(obj));
        obj.setNew(false);
        obj.setModified(false);
    }

    public static void doUpdate(TbMember obj) throws TorqueException
    {
        doUpdate(buildCriteria(obj));
        obj.setModified(false);
    }

    /**
     * The criteria holds every column value of the object, not only the key, so the delete matches
     * rows on all six values.
     */
    public static void doDelete(TbMember obj) throws TorqueException
    {
        doDelete(buildCriteria(obj));
    }

    public static void doInsert(TbMember obj, Connection con) throws TorqueException
    {
        doInsert(buildCriteria(obj), con);
        obj.setNew(false);
        obj.setModified(false);
    }

    public static void doUpdate(TbMember obj, Connection con) throws TorqueException
    {
        doUpdate(buildCriteria(obj), con);
        obj.setModified(false);
    }

    public static void doDelete(TbMember obj, Connection con) throws TorqueException
    {
        doDelete(buildCriteria(obj), con);
    }

    public static void doDelete(ObjectKey pk) throws TorqueException
    {
        doDelete(pk, (Connection) null);
    }

    public static void doDelete(ObjectKey pk, Connection con) throws TorqueException
    {
        doDelete(buildCriteria(pk), con);
    }

    /**
     * A criteria matching only MEM_EMAIL against the key, with no database name set.
     */
    public static Criteria buildCriteria(ObjectKey pk)
    {
        Criteria criteria = new Criteria();
        criteria.add(TbMemberPeer.MEM_EMAIL, pk);
        return criteria;
    }

    public static Criteria buildCriteria(TbMember obj)
    {
        Criteria criteria = new Criteria(DATABASE_NAME);
        criteria.add(TbMemberPeer.MEM_EMAIL, obj.getMemEmail());
        criteria.add(TbMemberPeer.MEM_NAME, obj.getMemName());
        criteria.add(TbMemberPeer.MEM_AGE, obj.getMemAge());
        criteria.add(TbMemberPeer.SEX, obj.getSex());
        criteria.add(TbMemberPeer.STATION_ID, obj.getStationId());
        criteria.add(TbMemberPeer.BLACK_FLG, obj.getBlackFlg());
        return criteria;
    }

    public static TbMember retrieveByPK(String pk) throws TorqueException
    {
        return retrieveByPK(SimpleKey.keyFor(pk));
    }

    /**
     * Opens its own connection for the lookup and closes it in the finally block even when the
     * select fails.
     */
    public static TbMember retrieveByPK(ObjectKey pk) throws TorqueException
    {
        Connection db = null;
        TbMember retVal = null;
        try
        {
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPK(pk, db);
        }
        finally
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    public static TbMember retrieveByPK(ObjectKey pk, Connection con) throws TorqueException
    {
        Criteria criteria = buildCriteria(pk);
        List v = doSelect(criteria, con);
        // Zero matches and more than one match both raise a TorqueException; only exactly one row
        // is returned.
        if (v.size() != 1)
        {
            throw new TorqueException("Failed to select one and only one row.");
        }
        else
        {
            return (TbMember) v.get(0);
        }
    }

    public static List retrieveByPKs(List pks) throws TorqueException
    {
        Connection db = null;
        List retVal = null;
        try
        {
            db = Torque.getConnection(DATABASE_NAME);
            retVal = retrieveByPKs(pks, db);
        }
        finally
        {
            Torque.closeConnection(db);
        }
        return retVal;
    }

    /**
     * A null or empty key list returns an empty list without querying; otherwise all keys go into
     * a single IN condition on MEM_EMAIL.
     */
    public static List retrieveByPKs(List pks, Connection dbcon) throws TorqueException
    {
        List objs = null;
        if (pks == null || pks.size() == 0)
        {
            objs = new LinkedList();
        }
        else
        {
            Criteria criteria = new Criteria();
            criteria.addIn(TbMemberPeer.MEM_EMAIL, pks);
            objs = doSelect(criteria, dbcon);
        }
        return objs;
    }

    /**
     * Selects members joined to their station on STATION_ID and links each member to a station
     * object built from the same row.
     */
    protected static List doSelectJoinTbStation(Criteria c) throws TorqueException
    {
        if (c.getDbName() == Torque.getDefaultDB())
        {
            c.setDbName(DATABASE_NAME);
        }
        TbMemberPeer.addSelectColumns(c);
        // Member columns sit at positions 1 to 6, so the station columns start at 6 + 1 = 7.
        int offset = numColumns + 1;
        TbStationPeer.addSelectColumns(c);
        c.addJoin(TbMemberPeer.STATION_ID, TbStationPeer.STATION_ID);
        List rows = BasePeer.doSelect(c);
        List results = new ArrayList();
        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.get(i);
            Class omClass = TbMemberPeer.getOMClass();
            TbMember obj1 = TbMemberPeer.row2Object(row, 1, omClass);
            omClass = TbStationPeer.getOMClass();
            TbStation obj2 = TbStationPeer.row2Object(row, offset, omClass);
            boolean newObject = true;
            // Earlier results are searched for a member whose station has the same primary key; if
            // one is found, the new member is added to that station's member list instead of to
            // the station object built from this row.
            for (int j = 0; j < results.size(); j++)
            {
                TbMember temp_obj1 = (TbMember) results.get(j);
                TbStation temp_obj2 = temp_obj1.getTbStation();
                if (temp_obj2.getPrimaryKey().equals(obj2.getPrimaryKey()))
                {
                    newObject = false;
                    temp_obj2.addTbMember(obj1);
                    break;
                }
            }
            if (newObject)
            {
                // The station's member list is initialized before the first member is added.
                obj2.initTbMembers();
                obj2.addTbMember(obj1);
            }
            results.add(obj1);
        }
        return results;
    }

    /**
     * Looks up the TB_MEMBER table map from the gourmem database map held by Torque.
     */
    protected static TableMap getTableMap() throws TorqueException
    {
        return Torque.getDatabaseMap(DATABASE_NAME).getTable(TABLE_NAME);
    }
}
