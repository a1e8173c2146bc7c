package app.payment;

/**
 * The credentials CredentialsHolder requires; ModuleFactory also gives them to ConfigHolder6 as
 * its configuration source. Nothing reads members of it.
 */
public class Credentials extends ConfigSource {
}
