/*
 * Row object for a member, keyed by mem_email. It holds a cached TbStation reached through
 * station_id and a lazily loaded list of TbMessage objects that reference the member by mem_email.
 * Setters mark the object modified only when a value changes. Changing mem_email pushes the new
 * value into any messages already loaded, and changing station_id drops a cached station that no
 * longer matches. save(Connection) writes the member through TbMemberPeer and then saves each
 * loaded message on the same connection. The field-name list and getByPosition both use the order
 * MemEmail, MemName, MemAge, Sex, StationId, BlackFlg.
 */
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
 * この抽象クラスは、TbMemberオブジェクトに必要となる関数群をもっています。
 * Torqueを使うのに必要となる、オブジェクトです。
 */
public abstract class BaseTbMember extends BaseObject
{
    /**
     * One peer instance is shared by every member object and returned by getPeer.
     */
    private static final TbMemberPeer peer =
        new TbMemberPeer();

    /**
     * フィールドに対するゲッタ。
     */
    public String getMemEmail()
    {
        return mem_email;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setMemEmail(String v) throws TorqueException
    {
        // ObjectUtils.equals handles nulls. Assigning the current value again leaves the modified
        // flag as it is.
        if (!ObjectUtils.equals(this.mem_email, v))
        {
            this.mem_email = v;
            setModified(true);
        }


        // このメソッド内では新しく設定されたフィールドがnullかどうかを
        // 何もしていません。アプリケーション開発者は必要な場合、散発的に
        // TorqueExceptionをスローするために、非プリミティブなnullのフィールド
        // 値を必ず明示的にプログラムでチェックすべきです。

        // 依存しているTbMessageのコレクション（Collection）の
        // mem_emailも同じ値に更新します。
        if (collTbMessages != null)
        {
            // Only messages already loaded into collTbMessages are updated. Messages that have not
            // been fetched keep the old email in the database until they are loaded and saved.
            for (int i = 0; i < collTbMessages.size(); i++)
            {
                ((TbMessage) collTbMessages.get(i))
                        .setMemEmail(v);
            }
        }
    }
    /**
     * フィールドに対するゲッタ。
     */
    public String getMemName()
    {
        return mem_name;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setMemName(String v)
    {
        if (!ObjectUtils.equals(this.mem_name, v))
        {
            this.mem_name = v;
            setModified(true);
        }
    }
    /**
     * フィールドに対するゲッタ。
     */
    public int getMemAge()
    {
        return mem_age;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setMemAge(int v)
    {
        // The flag changes only on a real difference, as in the other setters.
        if (this.mem_age != v)
        {
            this.mem_age = v;
            setModified(true);
        }
    }
    /**
     * フィールドに対するゲッタ。
     */
    public String getSex()
    {
        return sex;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setSex(String v)
    {
        if (!ObjectUtils.equals(this.sex, v))
        {
            this.sex = v;
            setModified(true);
        }
    }
    /**
     * フィールドに対するゲッタ。
     */
    public Integer getStationId()
    {
        return station_id;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setStationId(Integer v) throws TorqueException
    {
        // After the value is stored, a cached TbStation whose id differs from the new value is
        // discarded. For example, going from 3 to 7 drops the cached station 3, and the next
        // getTbStation loads station 7.
        if (!ObjectUtils.equals(this.station_id, v))
        {
            this.station_id = v;
            setModified(true);
        }

        // 保持しているTbStationが新しい値と一致しなければ参照を捨てます。
        if (aTbStation != null && !ObjectUtils.equals(aTbStation.getStationId(), v))
        {
            aTbStation = null;
        }
    }
    /**
     * フィールドに対するゲッタ。
     */
    public String getBlackFlg()
    {
        return black_flg;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setBlackFlg(String v)
    {
        if (!ObjectUtils.equals(this.black_flg, v))
        {
            this.black_flg = v;
            setModified(true);
        }
    }

     /**
     * TbStationプロパティ（property）の値をセットします。
     * nullが渡された場合は、外部キー（foreign key）もnullになります。
     *
     * @param v  新しい値
     */
    public void setTbStation(TbStation v) throws TorqueException
    {
        // A null station clears the foreign key. Otherwise the station's id is copied into
        // station_id.
        if (v == null)
        {
            setStationId((Integer) null);
        }
        else
        {
            setStationId(v.getStationId());
        }
        // The station is cached after setStationId has run, so the cache is set even if
        // setStationId discarded an older one.
        aTbStation = v;
    }


    /**
     * プロパティ（property）TbStationによって参照されている、TbStationオブジェクトです。
     * もし、このプロパティ（property）に対して参照が無い場合、
     * 同一プライマリキーを共有するTbStationオブジェクトを取得します。
     * TbMemberオブジェクト中のStationIDがnullであった場合、このメソッドは、
     * クエリを実行する代わりに、単純にnullを返します。
     */
    public TbStation getTbStation() throws TorqueException
    {
        // Nothing is loaded when a station is already cached or station_id is null. In that second
        // case null is returned without a query.
        if (aTbStation == null &&
            !ObjectUtils.equals(station_id, null))
        {
            // The loaded station is cached and returned again on later calls until station_id
            // changes.
            aTbStation = TbStationPeer.retrieveByPK(SimpleKey.keyFor(station_id));
        }
        return aTbStation;
    }

     /**
     * 渡されたキーの整数値を、外部キーStationIdに設定します。
     */
    public void setTbStationKey(ObjectKey key) throws TorqueException
    {

        // The key must be a NumberKey, because it is cast without a check. Its int value becomes
        // the new station_id.
        setStationId(new Integer(((NumberKey) key).intValue()));
    }

     /**
     * TbMessageのコレクションがnullの場合、空のリストで初期化します。
     */
    protected void initTbMessages()
    {
        // Leaves an existing list, loaded or not, untouched.
        if (collTbMessages == null)
        {
            collTbMessages = new  ArrayList();
        }
    }

    /**
     * TbMessagesに、TbMessagesを加えます。
     * この関係性が双方向の場合、これに相当するOne（1）行に、このオブジェクトを
     * 加え続けます。
     *
     */
    public void addTbMessage(TbMessage l) throws TorqueException
    {
        // If the messages are not loaded yet, getTbMessages runs first, which may query the
        // database for a saved member.
        getTbMessages().add(l);
        // Sets the message's back reference to this member.
        l.setTbMember((TbMember) this);
    }


    /**
     * もし、TbMessagesコレクション（Collection）がnullとなるとき、このメソッドを呼び出すと、
     * データベース上に存在する行の数に対応して、行列が作られます。
     * mem_emailに渡されるフィールド値を使ったCiteriaのクエリです。
     */
  private Criteria lastTbMessagesCriteria = null;

  /**
   * Loads the messages only on the first call. Later calls return the cached list, even if the
   * data in the database has changed.
   */
  public List getTbMessages() throws TorqueException
    {
        if (collTbMessages == null)
        {
            // Starts from an empty Criteria with initial capacity 10, to which the mem_email
            // condition is added.
            collTbMessages = getTbMessages(new Criteria(10));
        }
        return collTbMessages;
    }

    /**
     * mem_emailの値が変化したとき、もしくはnullの場合、Criteriaが
     * 含まれていればすべてのデータべースをつくります。
     */
    public List getTbMessages(Criteria criteria) throws TorqueException
    {
        // コレクション（Collection）が存在しない場合には、SQLにより基準となるデータベース
        // から引っ張って来て、コレクション（Collection）にそのデータを提供します。
        if (collTbMessages == null)
        {
            // A member that has never been saved cannot have stored messages, so it starts with an
            // empty list instead of running a query.
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                // The caller's Criteria is extended with the member's email, and that extended
                // Criteria is the one stored below as lastTbMessagesCriteria.
                criteria.add(TbMessagePeer.MEM_EMAIL, getMemEmail() );
                collTbMessages = TbMessagePeer.doSelect(criteria);
            }
        }
        else
        {

            // 前回と異なる基準の場合のみ、再度問い合わせます。
            if (!isNew())
            {
                criteria.add(TbMessagePeer.MEM_EMAIL, getMemEmail());
                // The query runs again only when the new Criteria, including its email condition,
                // differs from the previous one. With an unchanged Criteria, the cached list is
                // returned.
                if (!lastTbMessagesCriteria.equals(criteria))
                {
                   collTbMessages = TbMessagePeer.doSelect(criteria);
                }
            }
        }
        // Stored even when no query ran, so the next call compares against the Criteria of this
        // call.
        lastTbMessagesCriteria = criteria;

        return collTbMessages;
    }


    /**
     * mem_emailの値が変化したとき、もしくはnullの場合、このメソッドを呼び
     * 出すと、データべースからMessagesが取得されます。
     */
    public List getTbMessages(Connection con) throws TorqueException
    {
        // Same caching as getTbMessages(), but any query runs on the caller's connection.
        if (collTbMessages == null)
        {
            collTbMessages = getTbMessages(new Criteria(10), con);
        }
        return collTbMessages;
    }


    /**
     * mem_emailの値が変化したとき、もしくはnullの場合、このメソッドを呼び
     * 出すと、渡されたCriteriaに対する、データべースからMessagesが取得されます。
     */
    public List getTbMessages(Criteria criteria, Connection con)
        throws TorqueException
    {
        // コレクション（Collection）が存在しない場合には、SQLにより基準となるデータベース
        // から引っ張って来て、コレクション（Collection）にそのデータを提供します。
        if (collTbMessages == null)
        {
            // A new member gets an empty list and no query runs, as in the variant without a
            // connection.
            if (isNew())
            {
               collTbMessages = new ArrayList();
            }
            else
            {
                 criteria.add(TbMessagePeer.MEM_EMAIL, getMemEmail());
                 collTbMessages = TbMessagePeer.doSelect(criteria, con);
            }
        }
        else
        {
            // 前回と異なる基準の場合のみ、再度問い合わせます。
            if (!isNew())
            {
                 criteria.add(TbMessagePeer.MEM_EMAIL, getMemEmail());

                 // As in the variant without a connection, the select runs again only when the
                 // Criteria differs from the one stored by the previous call.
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
     * Null until messages are loaded or added. While it is null, save() and setMemEmail skip the
     * messages entirely.
     */
    protected List collTbMessages;




    /**
     * Built once by getFieldNames and shared by all instances.
     */
    private static List fieldNames = null;

    /**
     * このメソッドでは、クラスのフィールド名のリストを提供します。
     *
     * @return このオブジェクトの全フィールド名を含む、リスト
     */
    public static synchronized List getFieldNames()
    {
        // The method is synchronized, so the list is built only once. The fixed order matches
        // getByPosition 0 to 5.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("MemEmail");
            fieldNames.add("MemName");
            fieldNames.add("MemAge");
            fieldNames.add("Sex");
            fieldNames.add("StationId");
            fieldNames.add("BlackFlg");
            fieldNames = Collections.unmodifiableList(fieldNames);
        }
        return fieldNames;
    }

    /**
     * 文字列で指定されたフィールドの値を取得します。
     *
     * @name フィールド名
     * @return オブジェクトの値
     */
    public Object getByName(String name)
    {
        // Names must match the entries of getFieldNames exactly. An unknown name returns null.
        if (name.equals("MemEmail"))
        {
            return getMemEmail();
        }
        if (name.equals("MemName"))
        {
            return getMemName();
        }
        if (name.equals("MemAge"))
        {
            return new Integer(getMemAge());
        }
        if (name.equals("Sex"))
        {
            return getSex();
        }
        if (name.equals("StationId"))
        {
            return getStationId();
        }
        if (name.equals("BlackFlg"))
        {
            return getBlackFlg();
        }
        return null;
    }

    /**
     * 文字列で指定されたフィールドの値を取得します。
     *
     * @name    peerFieldNameで指定されたオブジェクトと関連している、PeerFieldName
     *          名
     * @return オブジェクトの値
     */
    public Object getByPeerName(String name)
    {
        // Takes column names qualified with the table, taken from the TbMemberPeer constants.
        if (name.equals(TbMemberPeer.MEM_EMAIL))
        {
            return getMemEmail();
        }
        if (name.equals(TbMemberPeer.MEM_NAME))
        {
            return getMemName();
        }
        if (name.equals(TbMemberPeer.MEM_AGE))
        {
            return new Integer(getMemAge());
        }
        if (name.equals(TbMemberPeer.SEX))
        {
            return getSex();
        }
        if (name.equals(TbMemberPeer.STATION_ID))
        {
            return getStationId();
        }
        if (name.equals(TbMemberPeer.BLACK_FLG))
        {
            return getBlackFlg();
        }
        return null;
    }

    /**
     * このメソッドでは指定されたカラムの値を取得します。
     * カラムは、ORMレイヤ内の配置（position）で定める。
     *
     * @param Int pos 取得する値のカラムです。
     * @return the value のposからの値を返します。
     */
    public Object getByPosition(int pos)
    {
        // Positions 0 to 5 follow getFieldNames. Any other position returns null.
        if (pos == 0)
        {
            return getMemEmail();
        }
        if (pos == 1)
        {
            return getMemName();
        }
        if (pos == 2)
        {
            return new Integer(getMemAge());
        }
        if (pos == 3)
        {
            return getSex();
        }
        if (pos == 4)
        {
            return getStationId();
        }
        if (pos == 5)
        {
            return getBlackFlg();
        }
        return null;
    }

    public void save() throws Exception
    {
        // Saves into the database named by the peer's map builder.
        save(TbMemberPeer.getMapBuilder()
                .getDatabaseMap().getName());
    }

    /**
     * このメソッドでは、データベース内にあるレコードを調べ、
     *オブジェクトからパラメータとして渡されたデータベースに
     * 、インスタンスのもつ変化を適用します。</p>
     *
     *@throws TorqueException Torqueに対するいくつかのエラーで生成されます。
     */
    public void save(String dbName) throws TorqueException
    {
        Connection con = null;
        try
        {
            // The member and its loaded messages share this one transaction. A TorqueException
            // from any of them rolls all of it back.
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

    private boolean alreadyInSave = false;
    /**
     * このメソッドでは、データベース内にあるレコードを調べ、
     * オブジェクトからパラメータとして渡されたデータベースに、
     * インスタンスのもつ変化を適用します。</p>
     *
     * @throws TorqueException Torqueに対するいくつかのエラーで生成されます。
     */
    public void save(Connection con) throws TorqueException
    {
        // A re-entrant call on the same member returns without doing anything. The flag is reset
        // in finally.
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
                if (isModified())
                {
                    if (isNew())
                    {
                        TbMemberPeer.doInsert((TbMember) this, con);
                        setNew(false);
                    }
                    else
                    {
                        TbMemberPeer.doUpdate((TbMember) this, con);
                    }
                }


                // Loaded messages are saved even when the member itself was not modified. Each
                // message decides for itself whether it needs a write.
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
     * プライマリキーをセットするためのセッタです。
     *
     * @param ObjectKey key このオブジェクトの新たなプライマリキーとな
     * る値です。
     */
    public void setPrimaryKey(ObjectKey key) throws TorqueException
    {
        // The key's string form becomes the email. Because setMemEmail is used, loaded messages
        // receive the new key as well.
        setMemEmail(key.toString());
    }

    /**
     * プライマリキーをセットするためのセッタです。
     *
     * @param key このオブジェクトの新たなプライマリキーとなる値です。
     */
    public void setPrimaryKey(String key) throws TorqueException
    {
        setMemEmail(key);
    }

    /**
     * プライマリキーを返します。
     *
     * @return このオブジェクトのプライマリキーを含んだValue。
     */
    public ObjectKey getPrimaryKey()
    {
        // Wraps mem_email, so the key is built from a null email after copy() has cleared it.
        return SimpleKey.keyFor(getMemEmail());
    }


    /**
     * TbMemberの複製を作成します。
     *
     * @throws TorqueException
     * @return TbMember のcloneオブジェクト。
     */
    public TbMember copy() throws TorqueException
    {
        return copyInto(new TbMember());
    }

    /**
     * このメソッドでは、内部のデータを引数で渡したオブジェクトへ複写します。
     */
    protected TbMember copyInto(TbMember copyObj) throws TorqueException
    {
         // The fields are copied through the setters, so they mark the copy modified.
         copyObj.setMemEmail(mem_email);
         copyObj.setMemName(mem_name);
         copyObj.setMemAge(mem_age);
         copyObj.setSex(sex);
         copyObj.setStationId(station_id);
         copyObj.setBlackFlg(black_flg);


        List v;
        // May query the database if this member's messages are not loaded yet. Each message is
        // then copied and attached to the new member.
        v = getTbMessages();
        for (int i = 0; i < v.size(); i++)
        {
            TbMessage obj = (TbMessage) v.get(i);
            copyObj.addTbMessage(obj.copy());
        }

        // The copy is marked new, so saving it inserts a row.
        copyObj.setNew(true);
        // Clearing the email through setMemEmail also sets the email to null on every copied
        // message. A new key must be set before saving.
        copyObj.setMemEmail((String)null);

        return copyObj;
    }

    /**
     * このクラスのPeerクラスのインスタンスを返します。
     * Peerクラスは、スタティック（static）メソッドしかもっていません。
     * これはtorqueのレガシー（遺産）であり、我々はこれをスタティッック機能と
     * して受け入れ、内部で必要となったSQL文字列の作成方法を記述したり、
     * クラスの初期化・リトリーブをしています。
     *
     * @return このクラスに関連したTbMemberPeerです。
     */
    public TbMemberPeer getPeer()
    {
        return peer;
    }



    /**
     * Primary key column. The TbMessage foreign key refers to it.
     */
    private String mem_email;
    private String mem_name;
    private int mem_age;
    private String sex;
    /**
     * An Integer rather than an int, so that a missing station can be null.
     */
    private Integer station_id;
    private String black_flg;
    /**
     * Cached station, read by getTbStation and discarded by setStationId when the ids no longer
     * match.
     */
    private TbStation aTbStation;

}
