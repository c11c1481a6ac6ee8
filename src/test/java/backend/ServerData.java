package backend;

import java.lang.reflect.Field;
import java.util.Map;

/** Tests' hand on the replacement server: what its back office or a fault on its side would do. */
public final class ServerData {

    private ServerData() {
    }

    /** Sets one field of a stored row, as the back office does (an audit, a refund, a payment). */
    public static void set(MallServer s, String table, int id, String key, Object value) {
        synchronized (s.store) {
            s.store.find(table, id).add(key, s.store.gson.toJsonTree(value));
        }
    }

    /** From now on the route answers a server fault (code 500). */
    @SuppressWarnings("unchecked")
    public static void fault(MallServer s, String route) throws ReflectiveOperationException {
        Field routes = MallServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, MallServer.Handler>) routes.get(s)).put(route, r -> {
            throw new MallServer.ApiError(500, "服务器繁忙");
        });
    }
}
