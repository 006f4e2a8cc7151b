// Stand-in for Realm Java (io.realm), which only ships as an Android native library: an in-memory
// database shared by every Realm of the process. Objects are stored as they are given (insert,
// insertOrUpdate, createObject), so changes made to them inside a transaction are the stored
// values; listeners hear each committed transaction.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final RealmStore STORE = new RealmStore();
    private static final Realm DEFAULT = new Realm(STORE);

    private final RealmStore store;
    private boolean inTransaction;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
            inTransaction = true;
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
        store.committed();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type);
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        store.put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        store.putAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        store.putAll(objects, true);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        store.put(object, true);
        return object;
    }

    /**
     * Creates and stores a new object with the given primary key; an existing key is an error.
     */
    public <E extends RealmModel> E createObject(Class<E> type, Object primaryKeyValue) {
        checkInTransaction();
        E object = RealmStore.newInstance(type);
        RealmStore.set(object, RealmStore.primaryKey(type), primaryKeyValue);
        store.put(object, false);
        return object;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(RealmStore.copy(object));
        return copies;
    }

    public void close() {
    }

    private void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing a Realm is only possible in a transaction");
    }
}
