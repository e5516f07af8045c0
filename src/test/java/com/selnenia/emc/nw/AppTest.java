package com.selnenia.emc.nw;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.servlet.http.Cookie;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The app as it is wired, pointed at the stand-in. Every test class that extends this shares one
 * application context and one stand-in, so each test names its own data.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class AppTest {

	@Autowired
	protected MockMvc mvc;

	@DynamicPropertySource
	static void standIn(DynamicPropertyRegistry registry) {
		StandIn.register(registry);
	}

	/** Signs in as the stand-in's user through /api/login; the cookies carry the session to later calls. */
	protected Cookie[] signIn() throws Exception {
		return mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"username\":\"" + StandIn.USER + "\",\"pwd\":\"" + StandIn.PASSWORD + "\"}"))
				.andExpect(status().isOk()).andReturn().getResponse().getCookies();
	}
}
