package f6;

/** A receive that got no element. */
public class i_2 {
}
