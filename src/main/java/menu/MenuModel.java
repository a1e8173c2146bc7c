package menu;

/** A menu that a menu callback is told about. */
public interface MenuModel {
}
