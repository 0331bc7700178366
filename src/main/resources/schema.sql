-- Tables of sysweb, one per data class; load with: psql -d DATABASE -f schema.sql

create table jmsu0001 (
	usuario text primary key,
	senha text not null,
	padrao text not null
);

create table sceresp (
	codigo integer primary key,
	razao text,
	endereco text,
	contato text,
	cidade text,
	uf text,
	fone1 text,
	fone2 text,
	ramal integer,
	cgc_cpf text,
	inscricao text,
	cep text,
	tipo_fornecedor text,
	email text,
	integra text,
	nivel01 text,
	nivel02 text,
	nivel03 text,
	nivel04 text,
	nivel05 text,
	nivel06 text,
	sinal integer,
	codigo_contabil integer,
	tipo text,
	cod_banco integer,
	cod_agencia integer,
	conta integer,
	usuario text,
	observacoes text,
	declara_dirf text
);

create table conta294 (
	mercado text primary key,
	descricao text,
	conta integer,
	classificacao text,
	usuario text,
	agrupa text
);

create table coren801 (
	relacao text not null,
	cpf text not null,
	nome text,
	sexo text,
	data_nascimento date,
	calcado text,
	primary key (relacao, cpf)
);
