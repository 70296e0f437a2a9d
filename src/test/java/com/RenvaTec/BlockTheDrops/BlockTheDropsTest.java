/*
 * Feeds scripted lines such as "Steve /bd 1" or "Steve pickup 1" to the stub Server and checks the
 * returned text; later run calls see earlier effects only where those outlive the server object.
 */
package com.RenvaTec.BlockTheDrops;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BlockTheDropsTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	// A new server on the same folder each call
	String run(String... lines) throws Exception {
		Server server = new Server(plugins.getRoot());
		String out = "";
		for(String line : lines) {
			out += server.run(line);
		}
		return out;
	}
	
	@Test
	public void blockdrop() throws Exception {
		assertTrue(run("Steve op", "Steve /bd 1").contains("blocked \u00a76STONE"));
		// The block set in the first run still holds in a new server, and only for Steve: Alex
		// picks up id 1 freely.
		assertEquals("Steve leaves 1\nAlex picks up 1\n", run("Steve pickup 1", "Alex pickup 1"));
	}
	
	@Test
	public void allowdrop() throws Exception {
		run("Steve op", "Steve /blockdrop 1", "Steve /ad 1");
		assertEquals("Steve picks up 1\n", run("Steve pickup 1"));
	}
	
	@Test
	public void destroyBlocks() throws Exception {
		// With config.yml already present, getConfig in the stub skips the jar defaults and reads
		// destroyBlocks: true from this file.
		Files.write(plugins.newFolder("BlockTheDrops").toPath().resolve("config.yml"), "destroyBlocks: true".getBytes());
		run("Steve op", "Steve /bd 1");
		assertEquals("Steve leaves 1, which is removed\n", run("Steve pickup 1"));
	}
	
	@Test
	public void refusals() throws Exception {
		assertTrue(run("console /bd 1").contains("ingame"));
		assertTrue(run("Alex /ad 1").contains("permission"));
		String out = run("Steve op", "Steve /allowdrop", "Steve /bd 999", "Steve /bd x", "Steve /ad x");
		assertTrue(out.contains("Use /allowdrop [block id]") && out.contains("Invalid block id"));
		// No refused command may leave a data.yml behind.
		assertFalse(new File(plugins.getRoot(), "BlockTheDrops/data.yml").exists());
	}
}
