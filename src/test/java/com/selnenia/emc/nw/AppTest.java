package com.selnenia.emc.nw;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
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
}
