// Stand-in for the backup server's REST API, the authentication service and the
// monitoring service, for development and tests. It is a plain JSON store kept in
// memory: everything it returns was put in by a request, except the command-line
// user and the tokens and codes it issues. Node.js 20, built-in modules only.
//
// Start: node stubs/nw-standin.js [port] [user:password]
//   port defaults to 9090; it listens on 127.0.0.1 and prints "listening on <port>".
//   The optional user is stored in /auth-service/api/v1/users from the start.
//   Set STANDIN_LOG=1 to log each request to stderr.

'use strict';

const http = require('http');
const crypto = require('crypto');

const AUTH = '/auth-service/api/v1';
const JOBS = '/nwrestapi/v3/global/jobs';

const store = new Map(); // collection path -> array of items
const tokens = new Set(); // issued tokens
const authCodes = new Map(); // code -> { user, tenant, domain, used }
const signKey = crypto.randomBytes(32);

// ---- store helpers ----

function parentOf(path) {
  return path.slice(0, path.lastIndexOf('/'));
}

function lastSegment(path) {
  return path.slice(path.lastIndexOf('/') + 1);
}

function decode(text) {
  try {
    return decodeURIComponent(text);
  } catch (e) {
    return text;
  }
}

function field(item, name) {
  let value = item;
  for (const part of name.split('.')) {
    if (value === null || typeof value !== 'object') return undefined;
    value = value[part];
  }
  return value;
}

function same(value, text) {
  return value !== undefined && value !== null && String(value) === text;
}

function listing(path, query) {
  let items = store.get(path) || [];
  if (query) {
    const conditions = query.split(/ and (?=[\w.]+:)/).map((c) => {
      const at = c.indexOf(':');
      return at < 0 ? [c.trim(), ''] : [c.slice(0, at).trim(), c.slice(at + 1).trim()];
    });
    items = items.filter((item) => conditions.every(([name, value]) => same(field(item, name), value)));
  }
  return { count: items.length, [lastSegment(path)]: items };
}

function findItem(path) {
  const items = store.get(parentOf(path)) || [];
  const key = decode(lastSegment(path));
  const keyFields = ['name', 'hostname', 'id', 'user_name', 'group_name', 'resourceId.id'];
  return items.find((item) => keyFields.some((name) => same(field(item, name), key)));
}

function addItem(path, item) {
  if (!item.resourceId) item.resourceId = { id: crypto.randomUUID(), sequence: 1 };
  if (path.startsWith('/auth-service/') && item.id === undefined) item.id = item.resourceId.id;
  if (!store.has(path)) store.set(path, []);
  store.get(path).push(item);
  return item;
}

// ---- tokens ----

function base64(object) {
  return Buffer.from(JSON.stringify(object)).toString('base64');
}

function tokenMinutes() {
  const option = (store.get(AUTH + '/options') || []).find((item) => item.name === 'TokenTimeoutInMinutes');
  const minutes = option ? Number(option.value) : NaN;
  return Number.isFinite(minutes) && minutes > 0 ? minutes : 30;
}

function issueToken(user, tenant, domain) {
  const iat = Math.floor(Date.now() / 1000);
  const header = base64({ alg: 'HS256', typ: 'JWT' });
  const payload = base64({
    sub: user,
    iss: 'authc',
    tenant: tenant || 'Default',
    domain: domain || 'local',
    iat: iat,
    exp: Math.round(iat + tokenMinutes() * 60),
  });
  const signature = crypto.createHmac('sha256', signKey).update(header + '.' + payload).digest('hex');
  const token = header + '.' + payload + '.' + signature;
  tokens.add(token);
  return token;
}

function tokenClaims(token) {
  if (!tokens.has(token)) return null;
  const claims = JSON.parse(Buffer.from(token.split('.')[1], 'base64').toString());
  return Date.now() / 1000 < claims.exp ? claims : null;
}

function checkUser(username, password) {
  if (username === undefined || password === undefined) return false;
  return (store.get(AUTH + '/users') || []).some((item) =>
    (same(item.user_name, String(username)) || same(item.name, String(username))) &&
    same(item.password, String(password)));
}

// Returns { sub, tenant, domain } of the caller, or null.
function caller(req) {
  const authorization = req.headers['authorization'] || '';
  if (authorization.startsWith('Bearer ')) return tokenClaims(authorization.slice(7).trim());
  if (authorization.startsWith('Basic ')) {
    const pair = Buffer.from(authorization.slice(6).trim(), 'base64').toString();
    const at = pair.indexOf(':');
    const user = pair.slice(0, at);
    return at >= 0 && checkUser(user, pair.slice(at + 1)) ? { sub: user, tenant: 'Default', domain: 'local' } : null;
  }
  if (req.headers['x-auth-token']) return tokenClaims(req.headers['x-auth-token']);
  return null;
}

function isPublic(method, path) {
  return (method === 'POST' && (path === AUTH + '/login' || path === AUTH + '/token')) ||
    (method === 'GET' && (path === AUTH + '/banner' || path.startsWith(AUTH + '/banner/')));
}

// ---- HTTP ----

function send(res, status, body, headers) {
  const out = Object.assign({}, headers);
  if (body !== undefined) out['Content-Type'] = 'application/json';
  res.writeHead(status, out);
  res.end(body === undefined ? undefined : JSON.stringify(body));
}

function error(res, status, message) {
  send(res, status, { message: message, status: { code: status } });
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (chunk) => chunks.push(chunk));
    req.on('end', () => resolve(Buffer.concat(chunks).toString()));
    req.on('error', reject);
  });
}

async function handle(req, res, port) {
  const url = new URL(req.url, 'http://localhost');
  const path = url.pathname.replace(/\/+$/, '');
  const method = req.method;
  const base = 'http://' + (req.headers.host || '127.0.0.1:' + port);

  if (!['GET', 'POST', 'PUT', 'DELETE'].includes(method)) return error(res, 405, 'method not allowed: ' + method);

  const text = method === 'POST' || method === 'PUT' ? await readBody(req) : '';
  const who = isPublic(method, path) ? null : caller(req);
  if (!isPublic(method, path) && !who) return error(res, 401, 'authentication required');

  let body = {};
  if (text.trim() !== '') {
    try {
      body = JSON.parse(text);
    } catch (e) {
      return error(res, 400, 'invalid JSON body');
    }
  }

  if (method === 'POST' && path === AUTH + '/login') {
    if (!body || !checkUser(body.username, body.password)) return error(res, 401, 'invalid user name or password');
    const tenant = body.tenant || 'Default';
    const domain = body.domain || 'local';
    const token = issueToken(body.username, tenant, domain);
    return send(res, 200, { token: token, issuer: 'authc', user_name: body.username, tenant: tenant, domain: domain });
  }
  if (method === 'GET' && path === AUTH + '/authcode') {
    const code = crypto.randomBytes(16).toString('hex');
    authCodes.set(code, { user: who.sub, tenant: who.tenant, domain: who.domain, used: false });
    return send(res, 200, { authCode: code });
  }
  if (method === 'POST' && path === AUTH + '/token') {
    const entry = body && authCodes.get(body.authCode);
    if (!entry || entry.used) return error(res, 401, 'invalid or used auth code');
    entry.used = true;
    return send(res, 200, { token: issueToken(entry.user, entry.tenant, entry.domain), issuer: 'authc', user_name: entry.user });
  }

  if (method === 'POST' && lastSegment(parentOf(path)) === 'op') {
    const jobs = store.get(JOBS) || [];
    const id = jobs.reduce((max, job) => Math.max(max, Number(job.id) || 0), 0) + 1;
    addItem(JOBS, {
      id: id,
      name: decode(lastSegment(path)),
      path: parentOf(parentOf(path)),
      request: body,
      state: 'Queued',
      resourceId: { id: String(id), sequence: 1 },
    });
    return send(res, 202, undefined, { Location: base + JOBS + '/' + id });
  }
  if (method === 'POST' && path.startsWith('/monitoring/') && lastSegment(path) === 'query') {
    // keeps the items whose fields equal the request's fields that they have
    const items = (store.get(parentOf(path)) || []).filter((item) => Object.keys(body).every((name) =>
      !(name in item) || JSON.stringify(item[name]) === JSON.stringify(body[name])));
    return send(res, 200, { count: items.length, [lastSegment(parentOf(path))]: items });
  }

  if (method === 'GET') {
    if (store.has(path)) return send(res, 200, listing(path, url.searchParams.get('q')));
    const item = findItem(path);
    if (item) return send(res, 200, item);
    if (store.has(parentOf(path))) return error(res, 404, 'not found: ' + path);
    return send(res, 200, listing(path));
  }
  if (method === 'POST') {
    const many = Array.isArray(body);
    const items = many ? body : [body];
    if (items.some((item) => item === null || typeof item !== 'object' || Array.isArray(item))) {
      return error(res, 400, 'body must be a JSON object or an array of objects');
    }
    items.forEach((item) => addItem(path, item));
    const location = items.length ? { Location: base + path + '/' + encodeURIComponent(items[0].resourceId.id) } : {};
    return send(res, 201, many ? items : items[0], location);
  }
  const item = findItem(path);
  if (!item) return error(res, 404, 'not found: ' + path);
  if (method === 'PUT') {
    if (body === null || typeof body !== 'object' || Array.isArray(body)) return error(res, 400, 'body must be a JSON object');
    Object.assign(item, body);
  } else {
    const items = store.get(parentOf(path));
    items.splice(items.indexOf(item), 1);
  }
  return send(res, 204);
}

function main() {
  const port = process.argv[2] !== undefined ? Number(process.argv[2]) : 9090;
  const user = process.argv[3];
  if (user) {
    const at = user.indexOf(':');
    addItem(AUTH + '/users', { user_name: at < 0 ? user : user.slice(0, at), password: at < 0 ? '' : user.slice(at + 1) });
  }
  const server = http.createServer((req, res) => {
    if (process.env.STANDIN_LOG) res.on('finish', () => console.error(req.method + ' ' + req.url + ' ' + res.statusCode));
    handle(req, res, port).catch((e) => error(res, 500, String(e && e.message)));
  });
  server.listen(port, '127.0.0.1', () => console.log('listening on ' + server.address().port));
}

main();
