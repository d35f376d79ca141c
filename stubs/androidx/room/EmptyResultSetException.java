// Stands in for EmptyResultSetException of androidx.room:room-rxjava2 (not served here): thrown by
// a Room query for a Single when the query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
