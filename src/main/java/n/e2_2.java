package n;

/** A listener told of two int values (a state and a position). */
public interface e2_2 {
    void g(int value);

    void o(int value);
}
