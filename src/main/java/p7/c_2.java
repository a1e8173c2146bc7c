package p7;

/** The result of a user-profile binder call, after which the profile connection is unbound. */
public abstract class c_2 {
}
