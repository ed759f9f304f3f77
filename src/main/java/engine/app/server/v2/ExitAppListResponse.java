/*
 * Plain data holder with three public string fields and no checks; each field stays null until
 * something sets it.
 */
package engine.app.server.v2;

/** One app of the exit screen's list, from the config file. */
public class ExitAppListResponse {
    public String app_list_name;
    public String app_list_icon_src;
    public String app_list_redirect;
}
