// Stand-in for Realm Java (io.realm): the type of every stored object.
package io.realm;

public interface RealmModel {
}
