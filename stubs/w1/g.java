// Stand-in for Firebase transport: a function run with the store's database (SQLiteEventStore.Function).
package w1;

public interface g {
    Object apply(Object database);
}
