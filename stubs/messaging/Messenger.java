// Stand-in for the Flutter engine's binary messenger under the name the pay plugin uses: the same
// messenger as the engine stand-in's (y4.f_2, held by p4.h_2).
package messaging;

public interface Messenger extends y4.f_2 {
}
