/*
 * Tests the version-6 definition mapper end to end. A fixed definition tree is printed as JSON and
 * YAML, then read back from a string, a file and a local HTTP server, and each result is checked
 * for entity classes, parent links and an exact reprint. Failure cases cover malformed files,
 * unknown entity types, non-http URLs and wrong spec versions. The example main and media type
 * detection are also checked. Each test rebuilds its data through definition(), so the tests share
 * no state.
 */
package com.obletix.definitions.apitesterformat6.serializer;

import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import com.obletix.definitions.apitesterformat6.ApiTesterFormat;
import com.obletix.definitions.apitesterformat6.EntityTreeNode;
import com.obletix.definitions.apitesterformat6.Environment;
import com.obletix.definitions.apitesterformat6.example.PrintDefinition;
import com.obletix.definitions.apitesterformat6.HttpMethodDefinition;
import com.obletix.definitions.apitesterformat6.HttpRequest;
import com.obletix.definitions.apitesterformat6.Project;
import com.obletix.definitions.apitesterformat6.RequestBody;
import com.obletix.definitions.apitesterformat6.RequestBodyType;
import com.obletix.definitions.apitesterformat6.RequestHeader;
import com.obletix.definitions.apitesterformat6.Service;
import com.obletix.definitions.apitesterformat6.Uri;
import com.obletix.definitions.apitesterformat6.UriScheme;
import com.obletix.definitions.utils.exceptions.MalformedDefinitionException;
import com.obletix.definitions.utils.utilitary.MediaType;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import static com.obletix.definitions.apitesterformat6.serializer.ApiTesterFormat6Mapper.API_TESTER_FORMAT_6_MAPPER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ApiTesterFormat6MapperTest {

    /**
     * JUnit supplies a temporary directory for each test and removes it afterwards; every file the
     * tests write goes there.
     */
    @TempDir
    Path dir;

    /**
     * Project → Service → Request, each child's parent set, plus an environment with a variable.
     */
    static ApiTesterFormat definition() {
        // Fixed UUIDs keep the printed output stable, which the exact string comparisons below
        // depend on.
        final Project project = new Project().setId(UUID.fromString("00000000-0000-0000-0000-000000000001")).setName("Shop");
        final Service service = new Service().setId(UUID.fromString("00000000-0000-0000-0000-000000000002")).setName("Orders").setParent(project);
        // The host stays the literal "${host}", and the JSON check below expects it verbatim, so
        // the environment variable is only stored and never substituted.
        final HttpRequest request = new HttpRequest().setId(UUID.fromString("00000000-0000-0000-0000-000000000003"))
                .setName("Create order").setParent(service)
                .setUri(new Uri().setScheme(UriScheme.HTTPS_SCHEME).setHost("${host}").setPath("/orders"))
                .setMethod(new HttpMethodDefinition().setName("POST").setRequestBody(true))
                .setHeaders(List.of(new RequestHeader().setEnabled(true).setName("Accept").setValue("application/json")))
                .setBody(new RequestBody().setBodyType(RequestBodyType.Text).setTextBody("{\"item\":42}"));
        // There is one node per level, so get(0) at each level in assertReadsBack finds the
        // project, then the service, then the request.
        return new ApiTesterFormat()
                .setEntities(List.of(new EntityTreeNode(project).setChildren(List.of(
                        new EntityTreeNode(service).setChildren(List.of(new EntityTreeNode(request)))))))
                .setEnvironments(List.of(new Environment().setId("staging").setName("Staging")
                        .addVariable("v1", "host", "staging.local")));
    }

    /**
     * Reads text back and checks the entity classes and that it prints to the same text again.
     */
    private static void assertReadsBack(final String printed, final MediaType mediaType, final ApiTesterFormat read) {
        // Walks the fixed shape built by definition(); any other tree fails here with
        // IndexOutOfBoundsException rather than with an assertion message.
        final EntityTreeNode projectNode = read.entities.get(0);
        final EntityTreeNode serviceNode = projectNode.children.get(0);
        assertInstanceOf(Project.class, projectNode.entity);
        // assertInstanceOf returns the cast value, so the getParent call below needs no cast.
        final Service service = assertInstanceOf(Service.class, serviceNode.entity);
        // Parent values must come back as concrete entity classes, not only the tree nodes.
        assertInstanceOf(Project.class, service.getParent());
        final HttpRequest request = assertInstanceOf(HttpRequest.class, serviceNode.children.get(0).entity);
        assertInstanceOf(Service.class, request.getParent());
        // Variables are keyed by their id "v1", not by the variable name "host".
        assertEquals("staging.local", read.environments.get(0).variables.get("v1").value);
        // Printing the read definition must reproduce the original text exactly, which catches
        // dropped fields, added defaults and reordered properties.
        assertEquals(printed, API_TESTER_FORMAT_6_MAPPER.print(read, mediaType));
    }

    @Test
    void printsJsonAndYaml() {
        final String json = API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.JSON);
        // The exact prefix fixes the property order: version first, then entities, with type
        // leading each entity's properties.
        assertTrue(json.startsWith("{\"version\":6,\"entities\":[{\"entity\":{\"type\":\"Project\",\"id\":\"00000000-0000-0000-0000-000000000001\",\"name\":\"Shop\""), json);
        // The scheme is written as an object with secure, name and version fields, not as the
        // constant name HTTPS_SCHEME.
        assertTrue(json.contains("\"uri\":{\"scheme\":{\"secure\":true,\"name\":\"https\",\"version\":\"V11\"},\"host\":\"${host}\",\"path\":\"/orders\"}"), json);
        // importedFrom is written as null even though it was never set, while a null Service
        // description is left out, so null handling differs between fields; variables default to
        // enabled true and private false.
        assertTrue(json.contains("\"environments\":[{\"id\":\"staging\",\"name\":\"Staging\",\"importedFrom\":null,\"variables\":{\"v1\":{\"name\":\"host\",\"value\":\"staging.local\",\"enabled\":true,\"private\":false}}}]"), json);

        final String yaml = API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.YAML);
        // The YAML output starts with the --- document marker and quotes string values.
        assertTrue(yaml.startsWith("---\nversion: 6\nentities:\n- entity:\n    type: \"Project\"\n"), yaml);
        // The JSON text body stays one quoted YAML string with escaped quotes, not a nested
        // mapping.
        assertTrue(yaml.contains("textBody: \"{\\\"item\\\":42}\""), yaml);
        // No native YAML tag of the form !< may appear; the entity type travels only as a
        // property.
        assertFalse(yaml.contains("!<"), yaml);
    }

    @Test
    void fromStringGuessesJsonAndYaml() {
        // The loop covers every MediaType constant, so a newly added constant must also print and
        // read back.
        for (final MediaType mediaType : MediaType.values()) {
            final String printed = API_TESTER_FORMAT_6_MAPPER.print(definition(), mediaType);
            // fromString gets no format hint and must tell JSON from YAML by the content alone.
            assertReadsBack(printed, mediaType, API_TESTER_FORMAT_6_MAPPER.fromString(printed).getDefinition());
        }
    }

    @Test
    void fromPathTakesTheFormatFromTheFileName() throws IOException {
        for (final MediaType mediaType : MediaType.values()) {
            final String printed = API_TESTER_FORMAT_6_MAPPER.print(definition(), mediaType);
            // Each file name ends in .json or .yaml, taken from the lower-cased constant name, so
            // the format comes from the file name.
            final Path file = Files.writeString(dir.resolve("definition." + mediaType.name().toLowerCase()), printed);
            assertReadsBack(printed, mediaType, API_TESTER_FORMAT_6_MAPPER.fromPath(file).getDefinition());
        }
    }

    @Test
    void fromPathRefusesMalformedFilesAndUnknownEntityTypes() throws IOException {
        // YAML content saved under a .json name must be refused: the format is taken from the
        // name, and the content is not retried as YAML.
        final Path yamlInJsonFile = Files.writeString(dir.resolve("definition.json"), "version: 6\n");
        assertThrows(MalformedDefinitionException.class, () -> API_TESTER_FORMAT_6_MAPPER.fromPath(yamlInJsonFile));

        // Renaming the Service type id to a name that no entity class uses must make the read
        // fail.
        final String unknownType = API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.JSON)
                .replace("\"type\":\"Service\"", "\"type\":\"Folder\"");
        final Path unknownTypeFile = Files.writeString(dir.resolve("unknown.json"), unknownType);
        final MalformedDefinitionException refused = assertThrows(MalformedDefinitionException.class,
                () -> API_TESTER_FORMAT_6_MAPPER.fromPath(unknownTypeFile));
        // The Jackson cause is kept, so callers can tell an unknown type from broken syntax.
        assertInstanceOf(InvalidTypeIdException.class, refused.getCause());
    }

    @Test
    void fromUrlReadsHttpAndRefusesOtherProtocols() throws IOException {
        final String printed = API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.YAML);
        // Port 0 lets the system pick a free loopback port, and a backlog of 0 means the system
        // default.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/definition.yaml", exchange -> {
            final byte[] body = printed.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 encoding, not the number of
            // characters in the string.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The finally block stops the server even when an assertion fails, so no listener outlives
        // the test.
        try {
            // The path ends in .yaml, and the result is compared with the YAML print.
            final URL url = new URL("http://localhost:" + server.getAddress().getPort() + "/definition.yaml");
            assertReadsBack(printed, MediaType.YAML, API_TESTER_FORMAT_6_MAPPER.fromUrl(url).getDefinition());
        } finally {
            server.stop(0);
        }

        // A file: URL to a valid definition must still be refused, so the failure comes from the
        // protocol and not from the content.
        final URL fileUrl = Files.writeString(dir.resolve("definition.yaml"), printed).toUri().toURL();
        final RuntimeException refused = assertThrows(RuntimeException.class, () -> API_TESTER_FORMAT_6_MAPPER.fromUrl(fileUrl));
        // The refusal surfaces as an unchecked exception whose cause is an IOException.
        assertInstanceOf(IOException.class, refused.getCause());
    }

    @Test
    void onlySpecVersion6IsAccepted() {
        // Versions below and above 6 are both rejected by the setter, not only when reading.
        assertThrows(RuntimeException.class, () -> new ApiTesterFormat().setVersion(5));
        assertThrows(RuntimeException.class, () -> new ApiTesterFormat().setVersion(7));
        // Only the version is edited in otherwise valid JSON, so the failure can only come from
        // the version check.
        final String version5 = API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.JSON)
                .replace("{\"version\":6,", "{\"version\":5,");
        final RuntimeException refused = assertThrows(RuntimeException.class, () -> API_TESTER_FORMAT_6_MAPPER.fromString(version5));
        // The message must name the rejected value.
        assertTrue(refused.getMessage().contains("Invalid specVersion: 5"), refused.getMessage());
    }

    @Test
    void exampleReprintsAFileInTheFormatAsked() throws IOException {
        final Path file = Files.writeString(dir.resolve("definition.json"), API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.JSON));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is global, so it is saved here and restored in finally; otherwise later tests
        // would write into this buffer.
        final PrintStream stdout = System.out;
        // Autoflush and UTF-8 make sure the captured bytes are complete and decode back to the
        // exact printed text.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            PrintDefinition.main(new String[]{file.toString(), "yaml"});
        } finally {
            System.setOut(stdout);
        }
        // println appends the platform line separator, hence System.lineSeparator() rather than a
        // fixed \n.
        assertEquals(API_TESTER_FORMAT_6_MAPPER.print(definition(), MediaType.YAML) + System.lineSeparator(), out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void mediaTypeDetection() throws IOException {
        // The spaces, newline and tab are skipped before the [ check.
        assertEquals(MediaType.JSON, MediaType.detectFromString(" \n\t[]"));
        assertEquals(MediaType.YAML, MediaType.detectFromString("version: 6"));
        // Directory names are ignored; only the file name definition.yml counts.
        assertEquals(MediaType.YAML, MediaType.detectFromPath(Path.of("dir.json", "definition.yml")));
        // A file name without an extension falls back to JSON, even inside a directory named
        // dir.yaml.
        assertEquals(MediaType.JSON, MediaType.detectFromPath(Path.of("dir.yaml", "definition")));
        // The query string is not part of getPath, so its .yaml suffix is ignored.
        assertEquals(MediaType.JSON, MediaType.detectFromURL(new URL("https://localhost/definition.json?format=.yaml")));
    }
}
