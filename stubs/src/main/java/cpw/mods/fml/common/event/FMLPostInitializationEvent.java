// Stand-in for Minecraft/Forge: FML's post-initialization event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
    /** A new instance of className when that class is on the classpath, else null. */
    public Object buildSoftDependProxy(String modId, String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
