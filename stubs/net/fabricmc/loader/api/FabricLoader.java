// Stand-in; its java agent applies the mixins.
package net.fabricmc.loader.api;
import java.io.*;
import java.lang.instrument.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
public class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	static Map properties = new HashMap();
	static IMixinTransformer transformer;
	/**
	 * Makes a new loader on each call, where Fabric returns one shared instance.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }
	/**
	 * A relative path, where Fabric gives the config folder of the game directory.
	 */
	public java.nio.file.Path getConfigDir() { return java.nio.file.Path.of("config"); }
	public <T> T getMetadata(String key) { return (T) new com.google.gson.Gson().fromJson(new InputStreamReader(getResourceAsStream("fabric.mod.json")), Map.class).get(key); }
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws Exception {
		var entrypoints = new ArrayList<T>();
		// Reads only the fabric.mod.json on the system classpath and builds each entrypoint by its
		// no-arg constructor; a missing key throws here, where Fabric returns an empty list.
		for (String name : this.<Map<String, List<String>>>getMetadata("entrypoints").get(key)) entrypoints.add(type.cast(Class.forName(name).getConstructor().newInstance()));
		return entrypoints;
	}
	public static void premain(String a, Instrumentation i) {
		MixinBootstrap.init();
		getInstance().<List<String>>getMetadata("mixins").forEach(Mixins::addConfiguration);
		transformer = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		i.addTransformer(getInstance());
	}
	public byte[] transform(ClassLoader l, String n, Class<?> c, java.security.ProtectionDomain d, byte[] b) { return transformer.transformClassBytes(n, n.replace('/', '.'), b); }
	public String getName() { return "FabricLoader"; }
	public boolean isValid() { return true; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(""); }
	public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
	public ClassNode getClassNode(String n) { return null; }
	public ClassNode getClassNode(String n, boolean t) { return null; }
	public ClassNode getClassNode(String n, boolean t, int f) throws IOException { ClassNode c = new ClassNode(); new ClassReader(n).accept(c, f); return c; }
	public IPropertyKey resolveKey(String n) { return new IPropertyKey() {}; }
	public <T> T getProperty(IPropertyKey k) { return (T) properties.get(k); }
	public void setProperty(IPropertyKey k, Object v) { properties.put(k, v); }
	public <T> T getProperty(IPropertyKey k, T d) { return (T) properties.getOrDefault(k, d); }
	public String getPropertyString(IPropertyKey k, String d) { return getProperty(k, d); }
}
