/*
 * Row object for the TB_GETNO table, with a String key column KBNNO and an int column CURNO. Each
 * setter marks the object modified only when the value really changes. save() opens a transaction
 * and hands the connection to save(Connection), which chooses between TbGetnoPeer.doInsert and
 * doUpdate from the new and modified flags. The peer resets those flags after it writes. The
 * field-name list, getByPosition and the peer column constants all use the same order: KBNNO
 * first, then CURNO.
 */
package sample.gourmem.dao;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.torque.TorqueException;
import org.apache.torque.om.BaseObject;
import org.apache.torque.om.ObjectKey;
import org.apache.torque.om.SimpleKey;
import org.apache.torque.util.Transaction;

/**
 * この抽象クラスは、TbGetno オブジェクトに関数をもっており、
 * Torque を使う上で必要になるものです。
 */
public abstract class BaseTbGetno extends BaseObject
{
    /**
     * One shared peer instance serves every object of this class and is returned by getPeer.
     */
    private static final TbGetnoPeer peer =
        new TbGetnoPeer();

    /**
     * フィールドに対するゲッタ。
     */
    public String getKbnno()
    {
        return kbnno;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setKbnno(String v)
    {
        // ObjectUtils.equals treats two nulls as equal. Setting null over null, or "A" over "A",
        // therefore leaves the modified flag untouched.
        if (!ObjectUtils.equals(this.kbnno, v))
        {
            this.kbnno = v;
            setModified(true);
        }


        // このメソッド内では新しく設定されたフィールドがnullかどうかを
        // 何もしていません。アプリケーション開発者は必要な場合、散発的に
        // TorqueExceptionをスローするために、非プリミティブなnullのフィールド
        // 値を必ず明示的にプログラムでチェックすべきです。
    }
    /**
     * フィールドに対するゲッタ。
     */
    public int getCurno()
    {
        return curno;
    }


    /**
     * フィールドにデータをセットするためのセッタです。
     *
     * @param v  新しい値
     */
    public void setCurno(int v)
    {
        // The modified flag is set only on a real change, so save(Connection) skips the write when
        // the same number is set again.
        if (this.curno != v)
        {
            this.curno = v;
            setModified(true);
        }
    }

    /**
     * Built lazily on the first call to getFieldNames and shared by every instance afterwards.
     */
    private static List fieldNames = null;

    /**
     * このメソッドでは、クラスのフィールド名のリストを提供します。
     *
     * @return このオブジェクトの全フィールド名を含む、リスト
     */
    public static synchronized List getFieldNames()
    {
        // The method is synchronized, so the list is built only once even when the first calls
        // come from several threads.
        if (fieldNames == null)
        {
            fieldNames = new ArrayList();
            fieldNames.add("Kbnno");
            fieldNames.add("Curno");
            // The wrapper makes later add or remove calls by callers throw, which keeps the shared
            // list fixed.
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
        // The names match the entries of getFieldNames exactly. Any other name, such as "kbnno" in
        // lower case, falls through and returns null.
        if (name.equals("Kbnno"))
        {
            return getKbnno();
        }
        if (name.equals("Curno"))
        {
            // The primitive int is boxed because the method returns Object.
            return new Integer(getCurno());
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
        // Takes the column names qualified with the table, as in TbGetnoPeer.KBNNO =
        // "TB_GETNO.KBNNO", not the short property names.
        if (name.equals(TbGetnoPeer.KBNNO))
        {
            return getKbnno();
        }
        if (name.equals(TbGetnoPeer.CURNO))
        {
            return new Integer(getCurno());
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
        // Positions follow getFieldNames: 0 is Kbnno and 1 is Curno. Any other position returns
        // null.
        if (pos == 0)
        {
            return getKbnno();
        }
        if (pos == 1)
        {
            return new Integer(getCurno());
        }
        return null;
    }

    public void save() throws Exception
    {
        // Saves into the database named by the map builder's database map.
        save(TbGetnoPeer.getMapBuilder()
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
            // All writes for this object go through one connection, so they commit or roll back
            // together.
            con = Transaction.begin(dbName);
            save(con);
            Transaction.commit(con);
        }
        catch(TorqueException e)
        {
            // Only a TorqueException reaches this rollback, and it is rethrown after the rollback.
            Transaction.safeRollback(con);
            throw e;
        }
    }

    /**
     * Set for the duration of save(Connection), so a nested call on the same object returns at
     * once.
     */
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
        // A re-entrant call on the same instance returns without writing anything.
        if (!alreadyInSave)
        {
            alreadyInSave = true;
            try
            {
                // An unmodified object causes no SQL, even when it is new.
                if (isModified())
                {
                    if (isNew())
                    {
                        TbGetnoPeer.doInsert((TbGetno) this, con);
                        // doInsert in the peer also clears the new flag. Clearing it here as well
                        // keeps a later save from inserting the same row again.
                        setNew(false);
                    }
                    else
                    {
                        TbGetnoPeer.doUpdate((TbGetno) this, con);
                    }
                }
            }
            finally
            {
                // Reset in finally, so a failed save does not block later saves.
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
    public void setPrimaryKey(ObjectKey key)
    {
        // The key's string form becomes the KBNNO value.
        setKbnno(key.toString());
    }

    /**
     * プライマリキーをセットするためのセッタです。
     *
     * @param key このオブジェクトの新たなプライマリキーとなる値です。
     */
    public void setPrimaryKey(String key)
    {
        setKbnno(key);
    }

    /**
     * プライマリキーを返します。
     *
     * @return このオブジェクトのプライマリキーを含んだValue。
     */
    public ObjectKey getPrimaryKey()
    {
        // The key wraps the current KBNNO, so it is built from a null value after copy() has
        // cleared it.
        return SimpleKey.keyFor(getKbnno());
    }


    /**
     * TbGetnoの複製を作成します。
     *
     * @throws TorqueException
     * @return TbGetno のcloneオブジェクト。
     */
    public TbGetno copy() throws TorqueException
    {
        // Produces an unsaved duplicate whose primary key has been cleared.
        return copyInto(new TbGetno());
    }

    /**
     * このメソッドでは、内部のデータを引数で渡したオブジェクトへ複写します。
     */
    protected TbGetno copyInto(TbGetno copyObj) throws TorqueException
    {
         copyObj.setKbnno(kbnno);
         copyObj.setCurno(curno);

        // The copy is marked new and its key is cleared. Saving it therefore inserts a row, and
        // the caller must set a new KBNNO first.
        copyObj.setNew(true);
        copyObj.setKbnno((String)null);

        return copyObj;
    }

    /**
     * このクラスのPeerクラスのインスタンスを返します。
     * Peerクラスは、スタティック（static）メソッドしかもっていません。
     * これはtorqueのレガシー（遺産）であり、我々はこれをスタティッック機能と
     * して受け入れ、内部で必要となったSQL文字列の作成方法を記述したり、
     * クラスの初期化・リトリーブをしています。
     *
     * @return このクラスに関連したTbGetnoPeerです。
     */
    public TbGetnoPeer getPeer()
    {
        // Always the same static instance.
        return peer;
    }



    /**
     * Primary key column, read by getPrimaryKey and sent to the peer as the KBNNO criterion.
     */
    private String kbnno;
    private int curno;

}
