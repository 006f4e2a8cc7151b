// Stand-in for Realm Java (io.realm): conditions and sort order over one stored class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    /**
     * Both ends are included.
     */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> {
            Date value = (Date) RealmStore.get(object, field);
            return value != null && !value.before(from) && !value.after(to);
        });
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(type, fieldName);
        Comparator<Object> comparator = Comparator.comparing(object -> (Comparable) RealmStore.get(object, field), Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        return this;
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (Object object : store.snapshot(type)) {
            boolean matches = true;
            for (Predicate<Object> condition : conditions) matches &= condition.test(object);
            if (matches) found.add((E) object);
        }
        if (order != null) found.sort(order);
        return found;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        Field field = RealmStore.field(type, fieldName);
        conditions.add(object -> same(RealmStore.get(object, field), value));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }
}
