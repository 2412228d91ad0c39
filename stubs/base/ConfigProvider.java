// CameraX ConfigProvider (renamed): told about the builder it provides for.
package base;

public interface ConfigProvider {
    void register(Object callback);
}
