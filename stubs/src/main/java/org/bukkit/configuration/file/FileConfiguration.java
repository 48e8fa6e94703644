// Bukkit API stand-in: settings under dotted paths, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Path file;
	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	// No file, or an empty one, gives an empty configuration
	public FileConfiguration(Path file) {
		this.file = file;
		try {
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file), "UTF-8"));
			if(loaded != null) {
				root = loaded;
			}
		}catch(NoSuchFileException e) {
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Prints write errors rather than throwing them, unlike Bukkit's save(File).
	 */
	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml(options).dump(root).getBytes("UTF-8"));
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

	public Object get(String path) {
		Object node = root;
		for(String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	/**
	 * A null value is stored as a null entry, where Bukkit removes the key.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(node.get(keys[i]) instanceof Map)) {
				node.put(keys[i], new LinkedHashMap<String, Object>());
			}
			node = (Map<String, Object>) node.get(keys[i]);
		}
		node.put(keys[keys.length - 1], value);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Every entry becomes text, null and maps included; Bukkit keeps only strings and primitive
	 * wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> strings = new ArrayList<String>();
		Object value = get(path);
		if(value instanceof List) {
			for(Object entry : (List<?>) value) {
				strings.add(String.valueOf(entry));
			}
		}
		return strings;
	}

}
